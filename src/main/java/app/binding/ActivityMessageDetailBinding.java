/*
 * Turns the activity_messagedetail layout into one object holding typed references to its root and
 * six child views. Both inflate methods inflate that layout and end in bind, and callers that
 * already have an inflated root can call bind directly. bind looks each view up by id under the
 * root, stops at the first that is absent, and builds an instance only when all six are found.
 * Instances keep nothing but these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMessageDetailBinding {
  public final LinearLayout root;

  public final SwipeRefreshLayout swipeLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final TextView tvNo;

  public final TextView tvTitle;

  public final TextView tvTitleRight;

  /**
   * Stores the references unchecked; bind calls it only after every lookup has returned a non-null
   * view.
   */
  public ActivityMessageDetailBinding(LinearLayout root, SwipeRefreshLayout swipeLayout,
      NestedScrollView scrollView, RecyclerView recyclerView, TextView tvNo, TextView tvTitle,
      TextView tvTitleRight) {
    this.root = root;
    this.swipeLayout = swipeLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityMessageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would return the
    // parent instead of the layout root that bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_messagedetail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageDetailBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.id_swipe_ly;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.id_swipe_ly2;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view error.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, swipeLayout, scrollView,
          recyclerView, tvNo, tvTitle, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
