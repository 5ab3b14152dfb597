/*
 * View-binding class for the launch-ad layout. inflate turns the layout into views and hands the
 * root to bind, which looks up each required child by id and fails fast when one is absent.
 * Callers keep the returned instance and reach the views through its final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavex.tianshui.R;

import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of R.layout.activity_banner, the full-screen launch ad: the image
 * and the skip countdown. The root is a FrameLayout.
 */
public final class BannerBinding {
  /**
   * The layout's outermost view, cast in bind from whatever root it was given; getRoot returns it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvNext;

  public BannerBinding(@NonNull FrameLayout root, @NonNull ImageView imgBanner,
      @NonNull TextView tvNext) {
    this.root = root;
    this.imgBanner = imgBanner;
    this.tvNext = tvNext;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand afterwards, so bind
    // receives the layout root rather than the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, where id still
    // holds the id last tried, so the message names exactly the missing view.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new BannerBinding((FrameLayout) rootView, imgBanner, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
