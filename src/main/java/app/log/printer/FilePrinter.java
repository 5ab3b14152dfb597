/*
 * Opens app-log.txt in the JVM temp directory in append mode on every call, writes one line, then
 * closes the file.
 */
package app.log.printer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Logger's type 8, appended to a log file in the temporary directory.
 */
public final class FilePrinter {

    public static void print(String tag, String msg, String headString) {
        File file = new File(System.getProperty("java.io.tmpdir"), "app-log.txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(tag + ": " + headString + msg + System.lineSeparator());
        } catch (IOException e) {
            // Prints and swallows write failures, so logging never throws to the caller.
            e.printStackTrace();
        }
    }
}
