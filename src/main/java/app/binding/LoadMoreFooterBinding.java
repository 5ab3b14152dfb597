/*
 * Wraps the single load-more message view. bind finds it under the given screen root, and getRoot
 * returns that TextView itself rather than the view bind was called with.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * The "load more" row under a paged list; it is bound on the root of the screen that holds it.
 */
public final class LoadMoreFooterBinding {
  @NonNull
  public final TextView tvLoadMoreMessage;

  public LoadMoreFooterBinding(@NonNull TextView tvLoadMoreMessage) {
    this.tvLoadMoreMessage = tvLoadMoreMessage;
  }

  @NonNull
  public TextView getRoot() {
    return tvLoadMoreMessage;
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block; the lookup throws immediately when
    // tv_load_more_message is absent and uses getResourceName to name it.
    int id = R.id.tv_load_more_message;
    TextView tvLoadMoreMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvLoadMoreMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LoadMoreFooterBinding(tvLoadMoreMessage);
  }
}
