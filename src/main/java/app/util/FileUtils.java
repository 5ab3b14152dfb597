/*
 * All three methods return the same app-specific pictures directory from getExternalFilesDir. That
 * directory is removed when the app is uninstalled, and the call can return null when external
 * storage is not available.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where photos taken for the app are kept: its own pictures directory on external storage.
 */
public class FileUtils {

    public static File getImageDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public static File getPhotoDir(Context context) {
        return getImageDir(context);
    }

    public static File getPhotoFile(Context context) {
        return getImageDir(context);
    }
}
