/*
 * Binds the activity_suggest_my layout: inflate builds the tree and bind picks out a
 * LinearLayoutCompat, a RecyclerView and a TextView beneath the LinearLayout root. bind returns a
 * fully populated object or throws a NullPointerException naming the first id it could not find,
 * checked in the order ll_empty, rv, tv_title.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds final references only, so a binding reflects one inflated tree and cannot be pointed at
 * another.
 */
public final class SuggestMyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public SuggestMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat llEmpty,
      @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestMyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ll_empty;
      // llEmpty is typed LinearLayoutCompat, so the layout must declare that class or a subclass
      // for ll_empty, or the cast throws.
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SuggestMyBinding((LinearLayout) rootView, llEmpty, rv, tvTitle);
    }
    // If ll_empty is missing, the rv and tv_title lookups are skipped and the message names
    // ll_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
