/*
 * Resolves a display name and a file path for a URI through the content resolver, falling back to
 * the URI's own path. It also splits a file name at its extension.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class UriUtils {

    /**
     * Only content URIs query _display_name; other schemes, or an empty result, fall back to the
     * last path segment, so /a/b/photo.jpg gives photo.jpg.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);

            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }

            }
        }

        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf(File.separator);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }

        return result;
    }

    /**
     * A null cursor means the URI path is used directly, which for a Uri.fromFile URI is the file
     * path itself; otherwise the first row's _data column is read.
     */
    public static String getRealPath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
        if (cursor == null) {
            return uri.getPath();
        }

        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex("_data"));
        cursor.close();
        return path;
    }

    /**
     * Splits at the last dot and keeps the dot with the extension: photo.tar.gz gives photo.tar
     * and .gz, and a name without a dot gives an empty extension.
     */
    public static String[] splitExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        String extension;
        if (dotIndex != -1) {
            String name = fileName.substring(0, dotIndex);
            extension = fileName.substring(dotIndex);
            fileName = name;
        } else {
            extension = "";
        }

        return new String[]{fileName, extension};
    }
}
