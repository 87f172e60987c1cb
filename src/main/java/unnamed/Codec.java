package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values that the license checker stores in its data files (AES, Base64 text).
 */
public class Codec {

    /**
     * The key of this codec, 16 bytes for AES-128
     * @return String key
     */
    public static String key() {
        return "tg7Lq2Vx9RmC4wZp";
    }

    /**
     * Encrypts a text
     * @param text to encrypt
     * @param key of 16 bytes
     * @return Base64 of the encrypted text
     */
    public static String encrypt(String text, String key) {
        byte[] bytes = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
        return Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * Decrypts a text made by encrypt
     * @param text Base64 of the encrypted text
     * @param key of 16 bytes
     * @return String decrypted text
     */
    public static String decrypt(String text, String key) {
        // A wrong key or altered text fails the padding check and also ends as
        // IllegalStateException.
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text), key), StandardCharsets.UTF_8);
    }

    /**
     * Runs AES on the input, wrapping the cipher's checked exceptions
     */
    private static byte[] run(int mode, byte[] input, String key) {
        try {
            // ECB uses no IV, so the same text and key always give the same output; stored values
            // can therefore be matched as fixed strings.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long, or init fails and surfaces as
            // IllegalStateException.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
