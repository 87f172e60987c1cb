package main.java;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import unnamed.LicenseChecker;

/**
 * Starts the test generator: reads the user's credentials and validates the license.
 */
public class Generator {

    /**Email of the user, from the credentials file*/
    public static String email;

    /**
     * Reads email and key from the credentials file and validates the license with them.
     */
    public static void main(String[] args) throws IOException {
        Properties credentials = new Properties();
        // The path is relative to the working directory, so the program must be started from the
        // folder that contains this subfolder.
        try (FileInputStream in = new FileInputStream("application - Test Generator/credentials.properties")) {
            credentials.load(in);
        }
        email = credentials.getProperty("email", "");
        LicenseChecker.validateLicense(credentials.getProperty("key", ""));
    }
}
