/*
 * Deletes everything under the internal and external cache directories through one shared, eagerly
 * created instance. The directories themselves are left in place.
 */
package app.util;

import android.content.Context;

import java.io.File;

/**
 * Clears what the app keeps in its cache directories (internal and external).
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        // getExternalCacheDir can be null when external storage is unavailable, and deleteContents
        // then returns without doing anything.
        deleteContents(context.getExternalCacheDir());
    }

    private void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Children are deleted first because File.delete fails on a non-empty directory. For a
            // plain file, listFiles gives null, so this recursion ends at once.
            deleteContents(file);
            // A failed delete is ignored, and the loop goes on with the next entry.
            file.delete();
        }
    }
}
