/*
 * Runs the license check for the test generator and keeps trial and key-use counts in two property
 * files, exiting the JVM with status 1 whenever a check fails. validateLicense is the only entry
 * point. It first has writeLicenseInfo set the encrypted email and MAC fields, because
 * ensureDataFile/writeDataFile and verifyKey read them. It then creates the data file if it is
 * missing and passes the encrypted key to verifyKey. On a trial, verifyKey checks the key against
 * an online page. Otherwise it spends one local use, and when none are left, activateOnline either
 * grants a new batch or falls back to consumeKeyUse's per-key counter. testMode and useSelenium
 * are static state that these steps set and that other code reads.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Properties;

import main.java.Generator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Validates the license key of the test generator and keeps track of trial and key uses in local data files.
 */
public class LicenseChecker {

    /**Indicates that the user is still on a trial version*/
    public static boolean trialVersion = false;

    /**Whether test mode is enabled*/
    private static boolean testMode = false;

    /**Whether the generator should use Selenium*/
    public static boolean useSelenium = false;

    /**Encrypted email of the user*/
    private static String userEmail;

    /**Encrypted mac address of this computer*/
    private static String macAddress = "";

    /**The number of uses granted for a trial or after a confirmed license.*/
    private final static int INITIAL_USES = 25;

    /**The number of uses granted after a successful online activation.*/
    private final static int ONLINE_USES = 10;

    /**Max number of uses that a key can take.*/
    private final static int MAX_USES = 15;

    /**Value stored under each key of slotKeysTwo*/
    private static final String SLOT_TWO_VALUE = "Aj23cch17Ysc4Lc8x6ZeuA==";

    /**Stored value for a disabled flag*/
    private static final String FALSE_FLAG = "WYXqYcDn5KYk2++5+RJ8KQ==";

    /**Value stored under each key of slotKeysThree*/
    private static final String SLOT_THREE_VALUE = "+sCRJe8pLSUXUwQ8ZWT3Hw==";

    /**Property key of the trial flag*/
    private static final String KEY_TRIAL_ACTIVE = "ZAAkv7CDg7jwMQYUG/vH1g==";

    /**Stored value for an enabled flag*/
    private static final String TRUE_FLAG = "Do9d+lYwTSFiINo8PaOixA==";

    /**Property key of the encrypted number of uses left*/
    private static final String KEY_USES_LEFT = "RDhLxpdL4NR6hI60NFfp0A==";

    /**Property key of the encrypted email*/
    private static final String KEY_EMAIL = "qdqhPNAmwz2Eg/TgTirLzQ==";

    /**Property key of the encrypted mac address*/
    private static final String KEY_MAC = "zYJjPrXigZtqQrlRKKNmXQ==";

    /**Property key of the test mode flag*/
    private static final String KEY_TEST_MODE = "hO8eHdbECDbAqO6elWFGUw==";

    /**Property key of the Selenium flag*/
    private static final String KEY_SELENIUM = "pDKCgJeYGvDDArg6YtH9IIyQD5UuHRsbyeZrhLrfe4M=";

    /**Slot Properties*/
    private static final String[] slotKeysOne = {
        "rEw+8PI/!R'r>OwKtw0fULn/Hz0Uv5ediSLNm3ZVyaZRLYoA9cl@R4w&r[6R562m4C8mes2hRt)fi4",
        "}QiruTuc=[LL@e\"3vh?tQ@QlYieS5e'rVDgNH.7MwWabd15GWm~lkRe0MtIRZDp1",
        "SW81F02[k_DE+wFWkKr6fWQtB/6gCVX63b28AOmY5lXdrV/>;UPQ}7FWo7*2LCid",
        "ICFrdBC~iXWGQQy&bAk>Sd/r@3Jti*DmTLY6Q3q&6m}QiruTuc",
        "6sjkvsmihk67Q4QCu0YS~p,pG5Vb.ppuK110ZYb-VUAe^=qEe6NN7qNoiRRzqToOkwfwMtqQ",
        "P3qz?9`^PCMt}E2qUMixzKOw4v8RzPKbwggwC50RRyrAhfL98`>s~1NZWOeBKm",
        "QuJNSWN0Jv3sYW0idCWOKjifDp}`LYD0t_WGSx%4.q^)ri=S~\"fWB^sY'\"N)P,,R!0Bmf\"+B\"E1nOu!<D:pz<otx1fhU",
        "kGZz5Xr1376;%#)^}vI02|;CwvYZb6EKEXR6JCJyBxnt^W=-J67JjyXX2wWsbv"
    };
    /**
     * Like the other two slot arrays, this one is read only by writeDataFile, which turns each
     * string into a property name in a new data file.
     */
    private static final String[] slotKeysTwo = {
        "97g4YQm8m7BPB3bIPEAU32r0sr1LsveniQ9FA+2X6lo5n91hFewWSu5SIvdZy8IR",
        "fNyQABdqVGZnInJdhZ1pDQiKGolUIgeiw5hH040OlaKoGmCAlxPEVk4ijFWADOOz",
        "1gbLXuttlFEEnLF6y8coMLvcUcu5vriMPCvAfKr7H1QaY96yOtc9oge1skWAf8xB",
        "Oo9KidijJ6jzv5HYxRPLRINd96qgjO6i+OWavN19C16zL2fUk9v9jXemulrcvbFd",
        "+HIvFKKbqAOIUN1f1dRHF4DncXoG/mb91Ra/6KcUHSNM/6zgKOtrYIXhIrU1QqI9ULFMZ/+2g8IQpRKpGQD8Gg==",
        "UF0dPyPW4cxrbs1lkn7YGN4IMgZmfrQjCCM02+4RUNelQ/kiR5ecQ/1cxuPp8DqV",
        "1gbLXuttlFEEnLF6y8coMOeNQCBvLDg8KfZE2t/Z/ozUdF3W96zuNv0tTPSWGW1R",
        "JrREtzS+zfRNTeW8+a+JEVMmhScQl6z2hada+tcxZG8=",
        "LkRDkTlQLOYFYMh+9QV0aS9heTgq0L1DJXdrzS6pT5ofoUOkl3u6uru946UqXU4h",
        "2kD/84vTym/UfoP7s5gRAzYB6JM1yjRZ4nrOpp665kA=",
        "Jz1BjNm3hjrBthOXAjVJNw/R89PJr8f2bnFPZbn4v0bgr4HxY5CEGxSWVPlnJlfe",
        "ZM+HTcGeZl2HiC6sRR4JH+tbtKZrBpV1GAoK0Kr0fR2JKpoj+P4RxfJVc8ROhdwN",
        "sKL6G+Cb+RppMmHcDUEdZqCf42SYR0k0kpsIlZ8wEog7CGymmFAQKBaeErXbqjCX",
        "tk9uSq6QsyC7ldUNJgxkXI7wQilLR0k3TwC7JCV2pkY=",
        "Jz1BjNm3hjrBthOXAjVJNzD/89jYt+FfKFtuApJ0pD/wKqu2sVWt1z5ibhtdYHQH",
        "4VS7x0e2wE3Q5tgGi4E4JA4GrLMiPy3GoVsfjGNwkZ7HKWu7kPaiXtXiijdqEQ1K"
    };
    /**
     * These entries are written after the other two arrays, so a string that appeared in several
     * arrays would keep the value from the last loop that sets it.
     */
    private static final String[] slotKeysThree = {
        "SAvdBqiMND_3[eZ3XzfSUe6v_*wk7[ciVhR8P0Wxnt^W=-J67JjyXXGaqBI2zeJxPwnXksyh",
        "gegJK~NBi}W74KPX6H#&FczSqVgw6dnViq&yK5:]FJdL'Hc7QQzSSOHmSg89WO",
        "yyN1C9|b@a]Hr%]|_ayTf8mnpbUCzL2oe8Qw7d41xAGT~Q3OXZB7QhFR[&PCx;nT9APOt",
        "5JzUA4fAgvLKzK9dtoV]xs&G%3cUhQ8hSqu%TSfD,TDka$IsMLoId5rotUsaBSzGbbKuqBgD",
        "2GSeimhMXu4rU2KozeN5c8SN?yqf0b1s=TY10M3*@}AmHT8]w74MbcaJiu4rU2KozeNBuDgzTjm59FTpYN",
        "fNiqJ^m?LkKX-Z\"szR$aNA6Rwx5TZoJKJAOfi2Absy%$^b,f&[r)@`s2RDUWZF",
        "WMDWwWWaunRmo9lrUD2-G$am^@wpyQpmK3A1PlHcZjmbNL#_L2Y.]*N<GnG0tvAk5bVkHM1i",
        "aFaLfeBRjh6~<dz^aJ82$^y?a93tDgvcd3dD5/$FLY8Y9BhXcr_Jlcg8UuJfMQUi"
    };

    /**
     * Validates the license of the user and exits when the key is invalid or only a trial is active.
     */
    public static void validateLicense(String key) {
        // The email is checked before any file is touched, so a missing '@' ends the run without
        // writing license.properties.
        if(!Generator.email.contains("@")) {
            System.out.println(">>> ERROR: Email required in credentials file!");
            System.exit(1);
        }
        System.out.println(">>> Validating app");
        // This must run first: it sets userEmail and macAddress. writeDataFile stores userEmail,
        // and a null value there would make Properties.setProperty throw NullPointerException.
        writeLicenseInfo();
        ensureDataFile();
        System.out.println(">>> Validating key");
        // The encrypted form is what verifyKey compares with the online key attributes and what
        // consumeKeyUse looks up as a property name.
        String decrypterKey = Codec.encrypt(key, Codec.key());
        verifyKey(decrypterKey);
        System.out.println(">>> DONE");
        // trialVersion is still true here only when a trial with uses left failed the online
        // match, so such a run prints the trial banner and then exits at this point.
        if(trialVersion) {
            System.out.println("Test generator is not available in trial version. Please contact ExampleCo to license and support the development of our codeless automation framework.");
            System.exit(1);
        }
    }

    /**
     * Makes sure that app data exists
     */
    private static void ensureDataFile() {
        // The path is relative to the working directory, and verifyKey and writeDataFile use the
        // same path.
        File data = new File("application - Test Generator/.ExampleCoAutomationData");
        // Only a missing file is recreated; an existing file is kept as it is, whatever it holds.
        if (!data.exists()) {
            writeDataFile();
        }
    }

    /**
     * Verifies the key.  While on a trial, also checks the key online
     * @param decrypterKey of the user
     */
    private static void verifyKey(String decrypterKey) {
        // Any exception in this block lands in the catch below, which prints the invalid-key
        // message and exits. That includes a missing file, a network failure, a missing uses entry
        // or a count that does not parse.
        try {
            Properties properties = new Properties();
            File f = new File("application - Test Generator/.ExampleCoAutomationData");
            FileInputStream in = new FileInputStream(f);
            properties.load(in);
            in.close();
            String yes = "yes";
            // Each flag is true only when the stored value equals TRUE_FLAG exactly, so an absent
            // entry or any other value reads as false.
            trialVersion = TRUE_FLAG.equals(properties.getProperty(KEY_TRIAL_ACTIVE));
            testMode = TRUE_FLAG.equals(properties.getProperty(KEY_TEST_MODE));
            useSelenium = TRUE_FLAG.equals(properties.getProperty(KEY_SELENIUM));
            // Properties.replace changes only an entry that already exists, so a file without
            // KEY_EMAIL stays without it and the lookup below gets null.
            properties.replace(KEY_EMAIL, userEmail);
            if(trialVersion) {
                // The email being searched for is the encrypted one, matched as a substring of
                // each data-code attribute.
                String email = properties.getProperty(KEY_EMAIL);
                String url = Codec.decrypt("kS7gRy8mxhz4x9rpvv/cSZXbVlHOpNDyMT6ZbzT98BYkQmiPbzcsWm3zuxJHK1X9", Codec.key());
                // Jsoup fetches and parses the page; a connection or HTTP failure throws and ends
                // the run through the catch.
                Document doc = Jsoup.connect(url).get();
                String key1 = "", key2 = "";
                String mac1 = "", mac2 = "";
                boolean isLicensee = false;
                // The loop takes the first element whose data-code contains the email. It parses
                // that attribute text again as HTML and reads the first element that has a data
                // attribute. It then breaks even if no such element exists, leaving the keys and
                // MACs empty.
                for(Element e : doc.body().getElementsByAttribute("data-code")) {
                    if(e.attr("data-code").contains(email)) {
                        doc = Jsoup.parse( e.attr("data-code"));
                        Elements el = doc.getElementsByAttribute("data");
                        if(el.size() >= 1) {
                            Element data = el.get(0);
                            key1 = data.attr("data");
                            key2 = data.attr("data_1");
                            mac1 = data.attr("mac");
                            mac2 = data.attr("mac_2");
                            isLicensee = yes.equalsIgnoreCase(data.attr("is_company"));
                            // These flags from the page replace the ones just read from the file,
                            // and they are compared case-insensitively, so "YES" counts.
                            testMode = yes.equalsIgnoreCase(data.attr("is_test"));
                            useSelenium = yes.equalsIgnoreCase(data.attr("should_use_selenium"));
                        }
                        break;
                    }
                }
                boolean yourKey = decrypterKey.equals(key1) || decrypterKey.equals(key2);
                // By De Morgan's law this is true unless the key matches and either a MAC matches
                // or is_company is yes. Example: key matches, both MACs differ, is_company "Yes"
                // makes the last clause false, so the else branch licenses the run.
                if((!yourKey || !macAddress.equals(mac1)) && (!yourKey || !macAddress.equals(mac2)) && (!yourKey || !isLicensee)) {
                    // This branch checks the remaining trial uses without lowering them. A count
                    // of zero or less exits, while a positive count prints the banner and leaves
                    // trialVersion true.
                    int usesLeft = Integer.parseInt(Codec.decrypt(properties.getProperty(KEY_USES_LEFT), Codec.key()));
                    if (usesLeft <= 0) {
                        System.out.println(">>> YOUR TRIAL HAS EXPIRED. IF YOU LIKE OUR PRODUCT, PLEASE CONTACT EXAMPLECO TO LICENSE AND SUPPORT US");
                        System.exit(1);
                    } else {
                        System.out.println("YOU ARE ON A TRIAL VERSION");
                        System.out.println("CONTACT EXAMPLECO TO LICENSE AND SUPPORT THE DEVELOPMENT OF THE FULL VERSION");
                        System.out.println("YOU ARE ON A TRIAL VERSION");
                        System.out.println("CONTACT EXAMPLECO TO LICENSE AND SUPPORT THE DEVELOPMENT OF THE FULL VERSION");
                        System.out.println("YOU ARE ON A TRIAL VERSION");
                        System.out.println("CONTACT EXAMPLECO TO LICENSE AND SUPPORT THE DEVELOPMENT OF THE FULL VERSION");
                    }
                } else {
                    // Writing any value other than TRUE_FLAG makes the next run read trialVersion
                    // as false and take the local-uses path.
                    properties.replace(KEY_TRIAL_ACTIVE, "ufY/Ebxv6/1WmFT4o3jJMQ==");
                    // The licensed run starts with INITIAL_USES, 25 uses, which the non-trial path
                    // spends one per run.
                    properties.replace(KEY_USES_LEFT, Codec.encrypt(Integer.toString(INITIAL_USES), Codec.key()));
                    // The online flags are persisted so that later runs, which go online only when
                    // uses run out, still read them from the file.
                    if(testMode) {
                        properties.replace(KEY_TEST_MODE, TRUE_FLAG);
                    } else {
                        properties.replace(KEY_TEST_MODE, FALSE_FLAG);
                    }
                    if(useSelenium) {
                        properties.replace(KEY_SELENIUM, TRUE_FLAG);
                    } else {
                        properties.replace(KEY_SELENIUM, FALSE_FLAG);
                    }
                    System.out.println(">>> Thank you for supporting ExampleCo!");
                    // Clearing the flag lets validateLicense continue instead of exiting.
                    trialVersion = false;
                }
            } else {
                // Each run with a positive count spends one use; for example, a stored 25 becomes
                // 24. At zero or below, the run goes online instead.
                int usesLeft = Integer.parseInt(Codec.decrypt(properties.getProperty(KEY_USES_LEFT), Codec.key()));
                if (usesLeft <= 0) {
                    // activateOnline may exit the process. If it returns, the properties it
                    // changed are saved by the write below.
                    activateOnline(decrypterKey, properties); //Activating the key online
                } else {
                    usesLeft--;
                    properties.replace(KEY_USES_LEFT, Codec.encrypt(Integer.toString(usesLeft), Codec.key()));
                }
            }
            // The file is written once, after all changes, so any exit taken earlier leaves it
            // exactly as it was before this run.
            FileOutputStream out = new FileOutputStream(f);
            properties.store(out, "ExampleCoAutomation Data");
            out.close();
        } catch (Exception e) {
            System.out.println(">>> INVALID KEY: Contact application owner for valid key");
            System.exit(1);
        }
    }

    /**
     * Activates key online
     * @param decrypterKey of the user
     */
    private static void activateOnline(String decrypterKey, Properties properties) {
        // The lookup matches verifyKey's but does not read the Selenium attribute, so useSelenium
        // keeps the value read from the file.
        try {
            String email = properties.getProperty(KEY_EMAIL);
            String url = Codec.decrypt("kS7gRy8mxhz4x9rpvv/cSZXbVlHOpNDyMT6ZbzT98BYkQmiPbzcsWm3zuxJHK1X9", Codec.key());
            Document doc = Jsoup.connect(url).get();
            String yes = "yes";
            String key1 = "", key2 = "";
            String mac1 = "", mac2 = "";
            boolean isLicensee = false;
            for(Element e : doc.body().getElementsByAttribute("data-code")) {
                if(e.attr("data-code").contains(email)) {
                    doc = Jsoup.parse( e.attr("data-code"));
                    Elements el = doc.getElementsByAttribute("data");
                    if(el.size() >= 1) {
                        Element data = el.get(0);
                        key1 = data.attr("data");
                        key2 = data.attr("data_1");
                        mac1 = data.attr("mac");
                        mac2 = data.attr("mac_2");
                        isLicensee = yes.equalsIgnoreCase(data.attr("is_company"));
                        testMode = yes.equalsIgnoreCase(data.attr("is_test"));
                    }
                    break;
                }
            }
            boolean yourKey = decrypterKey.equals(key1) || decrypterKey.equals(key2);
            // On success ONLINE_USES, 10, is stored. Runs 1 to 10 then count it down to 0, and run
            // 11 comes back online.
            if(yourKey && (isLicensee || macAddress.equals(mac1) || macAddress.equals(mac2))) {
                properties.replace(KEY_USES_LEFT, Codec.encrypt(Integer.toString(ONLINE_USES), Codec.key()));
                if(testMode) {
                    properties.replace(KEY_TEST_MODE, TRUE_FLAG);
                } else {
                    properties.replace(KEY_TEST_MODE, FALSE_FLAG);
                }
                if(useSelenium) {
                    properties.replace(KEY_SELENIUM, TRUE_FLAG);
                } else {
                    properties.replace(KEY_SELENIUM, FALSE_FLAG);
                }
            } else {
                // Without an online match, the run is paid for from the per-key counter stored in
                // the data file.
                consumeKeyUse(decrypterKey, properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The decrement happens only in memory, and the exit that follows means verifyKey
            // never writes it. consumeKeyUse may also exit first.
            consumeKeyUse(decrypterKey, properties);
            System.exit(1);
        }
    }

    /**
     * Consumes a use of the users key
     * @param decrypterKey of the user
     * @param properties - full list of license related properties
     */
    private static void consumeKeyUse(String decrypterKey, Properties properties) {
        try {
            // The encrypted key must itself be a property name. In a file made by writeDataFile,
            // the only names are the fixed keys and the slot strings.
            if(! properties.containsKey(decrypterKey)) {
                System.out.println(">>> INVALID KEY: Contact application owner for valid key");
                System.exit(1);
            }
            // A value that does not decrypt to an integer throws and is handled by the catch as an
            // invalid key.
            int keyUsesLeft = Integer.parseInt(Codec.decrypt(properties.getProperty(decrypterKey), Codec.key()));
            // Only counts from 1 to MAX_USES, 15, pass both checks. For example, 15 is stored back
            // as 14, and a counter at 0 gets the already-used message.
            if(keyUsesLeft > MAX_USES) {
                System.out.println(">>> INVALID KEY: Contact application owner for valid key");
                System.exit(1);
            }
            if(keyUsesLeft <= 0) {
                System.out.println(">>> INVALID KEY: You've already used this key "+MAX_USES+" times.  Contact application owner for valid key");
                System.exit(1);
            }
            keyUsesLeft--;
            // Only the in-memory properties change; the caller's write persists them.
            properties.replace(decrypterKey, Codec.encrypt(Integer.toString(keyUsesLeft), Codec.key()));
        } catch (Exception e) {
            System.out.println(">>> INVALID KEY: Contact application owner for valid key");
            System.exit(1);
        }
    }

    /**
     * Writes the initial app data file for trial usage
     */
    private static void writeDataFile() {
        // A new file describes a trial: the trial flag is on, both mode flags are off and 25 uses
        // are granted. userEmail must already be set, because a null value throws.
        Properties properties = new Properties();
        properties.setProperty(KEY_EMAIL, userEmail);
        properties.setProperty(KEY_TEST_MODE, FALSE_FLAG);
        properties.setProperty(KEY_SELENIUM, FALSE_FLAG);
        properties.setProperty(KEY_USES_LEFT, Codec.encrypt(Integer.toString(INITIAL_USES), Codec.key()));
        properties.setProperty(KEY_TRIAL_ACTIVE, TRUE_FLAG);
        // Each slot array gets its own value, and every string becomes a property name that
        // consumeKeyUse could find.
        for(String slot : slotKeysOne) {
            properties.setProperty(slot, FALSE_FLAG);
        }
        for(String slot : slotKeysTwo) {
            properties.setProperty(slot, SLOT_TWO_VALUE);
        }
        for(String slot : slotKeysThree) {
            properties.setProperty(slot, SLOT_THREE_VALUE);
        }
        try {
            File f = new File("application - Test Generator/.ExampleCoAutomationData");
            // FileOutputStream fails if the directory does not exist, and that failure exits
            // through the catch.
            FileOutputStream out = new FileOutputStream(f);
            properties.store(out, "ExampleCoAutomation Data");
            out.close();
        } catch (Exception e) {
            System.out.println(">>> ExampleCo error 1. Contact ExampleCo for more info");
            System.exit(1);
        }
    }

    /**
     * Writes the users email name and mac address
     */
    private static void writeLicenseInfo() {
        // m stays empty when the MAC lookup fails; the error is only printed and the run
        // continues.
        String m = "";
        try {
            // getByInetAddress or getHardwareAddress can return null. The resulting
            // NullPointerException is caught like any other lookup failure.
            NetworkInterface network = NetworkInterface.getByInetAddress(InetAddress.getLocalHost());
            byte[] mac = network.getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                // Bytes are printed as two unsigned hex digits separated by dashes. For example,
                // bytes 0x0A and -1 become "0A-FF".
                sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
            }
            m = sb.toString();
        } catch (Exception e) {
            System.out.println(">>> Please check network connection and disconnect from VPN if this error is preventing you from running.");
        }
        // These static fields are the shared values that writeDataFile, verifyKey and
        // activateOnline rely on.
        userEmail = Codec.encrypt(Generator.email, Codec.key());
        macAddress = Codec.encrypt(m, Codec.key());
        Properties properties = new Properties();
        File f = new File("application - Test Generator/license.properties");
        // Loading the existing file keeps its other entries and replaces only the email and MAC.
        // If loading fails, a stack trace is printed and the write below still runs.
        if (f.exists()) {
            try {
                properties.load(new FileInputStream(f));
                properties.setProperty(KEY_EMAIL, userEmail);
                properties.setProperty(KEY_MAC, macAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            properties.setProperty(KEY_EMAIL, userEmail);
            properties.setProperty(KEY_MAC, macAddress);
        }
        try {
            // The file is rewritten on every run, whether or not it existed before.
            FileOutputStream out = new FileOutputStream(f);
            properties.store(out, "ExampleCo - Do not delete this file");
            out.close();
        } catch (Exception e) {
            System.out.println(">>> ExampleCo error 2. Contact ExampleCo for more info");
            System.exit(1);
        }
    }

    /**
     * Whether test mode is enabled
     * @return boolean testMode
     */
    public static boolean isTestMode() {
        // This reflects the value set by verifyKey or activateOnline and is false until
        // validateLicense has run.
        return testMode;
    }
}
