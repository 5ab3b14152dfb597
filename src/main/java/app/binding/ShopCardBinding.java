/*
 * Binds the activity_shop_card layout: inflate creates the tree and bind collects two Buttons, an
 * EditText, an ImageView, an inner LinearLayout and a TextView from beneath the LinearLayout root.
 * The root is stored twice, once as rootView and once as rootAlias, so both fields name the same
 * object. Lookups run in a fixed order and the first absent id ends bind with a
 * NullPointerException, so a returned binding has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

public final class ShopCardBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnLook;

  @NonNull
  public final EditText edtCardNbr;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvTitle;

  public ShopCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull Button btnCommit, @NonNull Button btnLook, @NonNull EditText edtCardNbr,
      @NonNull ImageView ivWeChat, @NonNull LinearLayout llRule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.btnCommit = btnCommit;
    this.btnLook = btnLook;
    this.edtCardNbr = edtCardNbr;
    this.ivWeChat = ivWeChat;
    this.llRule = llRule;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCardBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a LinearLayout fails with
    // ClassCastException even if every child view exists.
    LinearLayout rootAlias = (LinearLayout) rootView;
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_look;
      Button btnLook = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.edt_card_nbr;
      EditText edtCardNbr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCardNbr == null) {
        break missingId;
      }

      // The id is the mixed-case iv_weChat while the field is ivWeChat; a rename of the id in the
      // layout must be matched on this line.
      id = R.id.iv_weChat;
      ImageView ivWeChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShopCardBinding(rootAlias, rootAlias, btnCommit,
          btnLook, edtCardNbr, ivWeChat, llRule, tvTitle);
    }
    // Reached only through a break, with id holding the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
