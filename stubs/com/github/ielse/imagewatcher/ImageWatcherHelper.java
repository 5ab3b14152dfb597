package com.github.ielse.imagewatcher;

import android.app.Activity;

/**
 * Stand-in for ImageWatcher's helper (com.github.iielse:imagewatcher, JitPack only): builds the
 * viewer on an activity with its image loader and error picture.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private ImageWatcher.Loader loader;
    private int errorImageRes;

    private ImageWatcherHelper(Activity activity) {
        this.activity = activity;
    }

    public static ImageWatcherHelper with(Activity activity) {
        return new ImageWatcherHelper(activity);
    }

    public ImageWatcherHelper setLoader(ImageWatcher.Loader loader) {
        this.loader = loader;
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
        return this;
    }

    public ImageWatcher create() {
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        watcher.setErrorImageRes(errorImageRes);
        return watcher;
    }
}
