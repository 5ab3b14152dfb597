/*
 * Binds the views of the dialog_ticket_commit layout, rooted at a LinearLayout, to final fields so
 * that dialog code can reach each one directly. Either inflate method creates the layout and
 * passes its root to bind; a root that is already inflated can go to bind directly. bind finds
 * each required child in turn and returns a complete instance, or throws, naming the first ID it
 * did not find.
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

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class TicketCommitDialogBinding {
  /**
   * The dialog's top-level view, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Keeps the given views as they are, unchecked; only bind guarantees every one of them was found
   * in the layout.
   */
  public TicketCommitDialogBinding(@NonNull LinearLayout root, @NonNull Button btnCommit,
      @NonNull ImageView imgClose, @NonNull LinearLayout llCount, @NonNull TextView tvCount,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller places it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_ticket_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketCommitDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out of this block, leaving id set to its ID; falling through to the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new TicketCommitDialogBinding((LinearLayout) rootView, btnCommit, imgClose, llCount,
          tvCount, tvMoney, tvName, tvType);
    }
    // Example: if only tv_money is absent, the lookups of btn_commit through tv_count succeed, id
    // is R.id.tv_money here, and the message names package:id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
