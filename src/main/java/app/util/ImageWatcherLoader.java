/*
 * Glide.with(target) ties the request to the lifecycle of the screen holding the view.
 * into(target) cancels any earlier load on that view, so a reused ImageView does not show a stale
 * picture. The error drawable replaces the image only when loading fails.
 */
package app.util;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the photo viewer's pictures with Glide, showing the error picture when one fails.
 */
public class ImageWatcherLoader implements ImageWatcher.Loader {

    @Override
    public void load(ImageView target, Uri uri, int errorImageRes) {
        Glide.with(target).load(uri).apply(new RequestOptions().error(errorImageRes)).into(target);
    }
}
