/*
 * Holds direct references to the views of the aty_aboutus layout, so callers reach each child
 * through a final field instead of calling findViewById themselves. Both inflate methods create
 * the layout and then pass its root to bind; a caller holding an already inflated root can call
 * bind directly. bind resolves every required child in a fixed order and builds the object only
 * when all of them are found, otherwise it throws. As a result, any instance that bind returns
 * holds no null views, and the object keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class AboutUsBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is the layout's top element itself, not
   * one of the looked-up children.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivApp;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references exactly as given, with no checks; only the bind path guarantees they are
   * non-null, so a direct caller must keep that promise itself.
   */
  public AboutUsBinding(@NonNull RelativeLayout root, @NonNull ImageView ivApp,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llService, @NonNull TextView tvAbout,
      @NonNull TextView tvCall, @NonNull TextView tvCheckVersion, @NonNull TextView tvCopyright,
      @NonNull TextView tvName, @NonNull TextView tvPrivacy, @NonNull TextView tvService,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull TextView tvVersion) {
    this.root = root;
    this.ivApp = ivApp;
    this.llCall = llCall;
    this.llService = llService;
    this.tvAbout = tvAbout;
    this.tvCall = tvCall;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCopyright = tvCopyright;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the layout root; the parent is still passed so it can supply the
    // root's layout params.
    View root = inflater.inflate(R.layout.aty_aboutus, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that was not found;
    // only a run in which every child is found reaches the return inside the block.
    missingId: {
      id = R.id.iv_app;
      ImageView ivApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // even when every child was found.
      return new AboutUsBinding((RelativeLayout) rootView, ivApp, llCall, llService, tvAbout,
          tvCall, tvCheckVersion, tvCopyright, tvName, tvPrivacy, tvService, tvTitle, tvTitle2,
          tvVersion);
    }
    // Example: if tv_privacy is absent, id holds R.id.tv_privacy here, and the message ends with
    // that resource's name in package:id/tv_privacy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
