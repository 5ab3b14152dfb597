package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Stand-in for the ImageWatcher photo viewer (com.github.iielse:imagewatcher, served only by
 * JitPack): a full-screen overlay on the activity that shows the tapped picture large; a tap or
 * Back closes it. Only the members the app calls.
 */
public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(ImageView target, Uri uri, int errorImageRes);
    }

    private final ImageView picture;
    private Loader loader;
    private int errorImageRes;

    ImageWatcher(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
        setVisibility(View.GONE);
        picture = new ImageView(activity);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> setVisibility(View.GONE));
        ((ViewGroup) activity.findViewById(android.R.id.content))
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    /**
     * Shows the picture of the tapped thumbnail: its key in the thumbnail group is its index in
     * the uri list.
     */
    public void show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urls) {
        // Only the tapped picture loads, while the library's viewer also lets the user swipe
        // through the other uris.
        int index = imageGroup.indexOfValue(clicked);
        int position = index < 0 ? 0 : imageGroup.keyAt(index);
        loader.load(picture, urls.get(position), errorImageRes);
        setVisibility(View.VISIBLE);
        bringToFront();
    }

    /**
     * Closes the viewer if it is open; true when Back was used up that way.
     */
    public boolean handleBackPressed() {
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
