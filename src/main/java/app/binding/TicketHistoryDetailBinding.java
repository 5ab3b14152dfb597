/*
 * Collects the views of the activity_get_ticket_history_detials layout as final typed fields: one
 * issued invoice with its title, state, phone, email, count, two container rows and a send button.
 * The one-argument inflate delegates to the three-argument one with no parent, and both pass the
 * new root to bind. bind resolves each child by ID in field order and returns a binding only when
 * all eight are found. A missing view ends the lookup at once with a NullPointerException naming
 * that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * Typed view references for R.layout.activity_get_ticket_history_detials, one issued invoice.
 */
public final class TicketHistoryDetailBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvCount;

  /**
   * llDetials and llHistory are bound as LinearLayout, so the layout must give them that type or
   * the cast in bind fails.
   */
  @NonNull
  public final LinearLayout llDetials;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final Button btnSend;

  public TicketHistoryDetailBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle, @NonNull TextView tvState, @NonNull TextView tvPhone, @NonNull TextView tvEmail, @NonNull TextView tvCount, @NonNull LinearLayout llDetials, @NonNull LinearLayout llHistory, @NonNull Button btnSend) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvState = tvState;
    this.tvPhone = tvPhone;
    this.tvEmail = tvEmail;
    this.tvCount = tvCount;
    this.llDetials = llDetials;
    this.llHistory = llHistory;
    this.btnSend = btnSend;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_get_ticket_history_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHistoryDetailBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the code after the labelled block can report it.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.ll_detials;
      LinearLayout llDetials = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetials == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      // btn_send is checked last; for example, a layout missing both tv_phone and btn_send reports
      // only tv_phone.
      id = R.id.btn_send;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new TicketHistoryDetailBinding((LinearLayout) rootView, tvTitle, tvState, tvPhone, tvEmail, tvCount, llDetials, llHistory, btnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
