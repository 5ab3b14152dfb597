/*
 * Prints one line made of the tag, a colon, the head string and then the message.
 */
package app.log.printer;

/**
 * Logger's type 7 to standard output.
 */
public final class ConsolePrinter {

    public static void print(String tag, String msg, String headString) {
        System.out.println(tag + ": " + headString + msg);
    }
}
