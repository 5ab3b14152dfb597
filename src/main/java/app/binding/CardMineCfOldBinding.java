/*
 * Binds the views of the fragment_card_mine_cf_old layout, rooted at a LinearLayout, to final
 * fields. inflate creates the layout and passes its root to bind. bind resolves the required
 * children in a fixed order and either returns a fully populated instance or throws, naming the
 * first ID it could not find. There is no one-argument inflate, so callers always supply the
 * parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class CardMineCfOldBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnBuy;

  /**
   * Looked up under R.id.ll_buy and cast to ImageView; any other view type at that ID makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ImageView llBuy;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final NestedScrollView llEmpty;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTips;

  /**
   * Takes the views as given with no null or type checks; bind is the method that ensures each
   * argument was actually found.
   */
  public CardMineCfOldBinding(@NonNull LinearLayout root, @NonNull Button btnBuy,
      @NonNull ImageView llBuy, @NonNull LinearLayout llData, @NonNull NestedScrollView llEmpty,
      @NonNull RecyclerView mRecycle, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvTips) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.llBuy = llBuy;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.mRecycle = mRecycle;
    this.swipe = swipe;
    this.tvTips = tvTips;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardMineCfOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so the method returns the layout
    // root itself. Attaching then happens only through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_mine_cf_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMineCfOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and leaves id holding the ID of the child that
    // was not found.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      ImageView llBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      NestedScrollView llEmpty = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; a different type
      // throws ClassCastException here.
      return new CardMineCfOldBinding((LinearLayout) rootView, btnBuy, llBuy, llData, llEmpty,
          mRecycle, swipe, tvTips);
    }
    // Example: with tv_tips missing, id is R.id.tv_tips at this point, and the message reports it
    // in package:id/tv_tips form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
