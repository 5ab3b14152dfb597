/*
 * Binds the views of the fragment_card_mine_cf_now layout, rooted at a LinearLayout, to final
 * fields. The inflate method creates the layout and hands its root to bind. bind looks up each
 * required child in turn and throws on the first one missing, so any instance it returns holds
 * only non-null views. Only the three-argument inflate is provided, so callers must always state
 * the parent and whether to attach.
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

public final class CardMineCfNowBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnBuy;

  /**
   * Bound to R.id.ll_buy and typed as ImageView, so the layout must declare an ImageView at that
   * ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView llBuy;

  @NonNull
  public final LinearLayout llData;

  /**
   * Bound to R.id.ll_empty as a NestedScrollView; the cast in bind requires that exact view type
   * at that ID.
   */
  @NonNull
  public final NestedScrollView llEmpty;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvTips;

  /**
   * Assigns the references without validation; a caller that bypasses bind is responsible for
   * passing views that are non-null and belong together.
   */
  public CardMineCfNowBinding(@NonNull LinearLayout root, @NonNull Button btnBuy,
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
  public static CardMineCfNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root by hand keeps the returned view as the layout root
    // rather than the parent, while the parent still shapes the root's layout params. A true flag
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_card_mine_cf_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMineCfNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves id set to that child's ID and jumps past the return straight to the
    // error path below.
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

      return new CardMineCfNowBinding((LinearLayout) rootView, btnBuy, llBuy, llData, llEmpty,
          mRecycle, swipe, tvTips);
    }
    // Example: if the swipe view is absent but every earlier child is present, id equals
    // R.id.swipe here, and the message names it in package:id/swipe form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
