/*
 * Each test writes a credentials file into a temporary folder, runs Generator in a separate JVM
 * with that folder as its working directory, and checks the exit code, console output and the
 * properties files left in the folder. The temporary directory and folder() are the state the
 * helpers share, so run must come before load, which reads only what the child process wrote.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs main.java.Generator in a child JVM, as its users do, since LicenseChecker ends with System.exit.
 */
class LicenseCheckerTest {

    /**Stored property keys and values of LicenseChecker, as they stand in its data files*/
    private static final String KEY_EMAIL = "qdqhPNAmwz2Eg/TgTirLzQ==";
    /**
     * These are compared as raw stored text; only the uses-left value is decrypted in the tests.
     */
    private static final String KEY_USES_LEFT = "RDhLxpdL4NR6hI60NFfp0A==";
    private static final String KEY_TRIAL_ACTIVE = "ZAAkv7CDg7jwMQYUG/vH1g==";
    private static final String TRUE_FLAG = "Do9d+lYwTSFiINo8PaOixA==";

    /**
     * JUnit gives each test a fresh directory, so files from one test never reach another, while
     * two runs inside one test share it.
     */
    @TempDir
    Path dir;

    private Path folder() {
        // Generator opens its credentials path relative to the working directory, which the child
        // process gets from directory(dir), so the two paths meet.
        return dir.resolve("application - Test Generator");
    }

    private String run(String email, int expectedExit) throws Exception {
        Files.createDirectories(folder());
        // The key is always ABC-123, which the first test expects to be reported as invalid.
        Files.writeString(folder().resolve("credentials.properties"), "email=" + email + "\nkey=ABC-123\n");
        // The child uses the test JVM's own java binary and classpath, so it loads the same
        // compiled classes.
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "main.java.Generator")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe; stderr
        // is merged into it.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(expectedExit, p.waitFor(), out);
        return out;
    }

    private Properties load(String name) throws IOException {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(folder().resolve(name).toFile())) {
            properties.load(in);
        }
        return properties;
    }

    @Test
    void firstRunWritesBothFilesAndEndsAtTheLicenceCheck() throws Exception {
        String out = run("me@example.com", 1);
        assertTrue(out.contains(">>> Validating app"), out);
        assertTrue(out.contains(">>> Validating key"), out);
        assertTrue(out.contains(">>> INVALID KEY: Contact application owner for valid key"), out);
        // Codec uses ECB with a fixed key, so encrypting the same email again yields exactly the
        // stored text.
        assertEquals(Codec.encrypt("me@example.com", Codec.key()), load("license.properties").getProperty(KEY_EMAIL));
        Properties data = load(".ExampleCoAutomationData");
        assertEquals(TRUE_FLAG, data.getProperty(KEY_TRIAL_ACTIVE));
        assertEquals("25", Codec.decrypt(data.getProperty(KEY_USES_LEFT), Codec.key()));
    }

    @Test
    void emailWithoutAtSignStopsBeforeAnyFile() throws Exception {
        String out = run("me.example.com", 1);
        assertTrue(out.contains(">>> ERROR: Email required in credentials file!"), out);
        // No data file means the email check runs before anything is written.
        assertFalse(Files.exists(folder().resolve(".ExampleCoAutomationData")));
    }

    @Test
    void secondRunKeepsExistingDataAndLicenseEntries() throws Exception {
        run("me@example.com", 1);
        Properties data = load(".ExampleCoAutomationData");
        // Changing the stored count from 25 to 7 shows whether the second run resets it; a reset
        // would bring back 25.
        data.setProperty(KEY_USES_LEFT, Codec.encrypt("7", Codec.key()));
        Properties license = load("license.properties");
        license.setProperty("extra", "kept");
        try (FileOutputStream out = new FileOutputStream(folder().resolve(".ExampleCoAutomationData").toFile())) {
            data.store(out, null);
        }
        try (FileOutputStream out = new FileOutputStream(folder().resolve("license.properties").toFile())) {
            license.store(out, null);
        }
        run("me@example.com", 1);
        assertEquals("7", Codec.decrypt(load(".ExampleCoAutomationData").getProperty(KEY_USES_LEFT), Codec.key()));
        assertEquals("kept", load("license.properties").getProperty("extra"));
    }
}
