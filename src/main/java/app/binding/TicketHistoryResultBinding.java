/*
 * Collects the views of the activity_get_ticket_history_result layout as final typed fields: an
 * icon, a content text, the text views tvTitle2, tvName, tvTaxid, tvMoney and tvEmail, and two
 * buttons. inflate creates the tree without letting the inflater attach it and passes the root to
 * bind, which looks up the nine children by ID in field order. A binding is returned only if every
 * lookup succeeds. Otherwise bind throws a NullPointerException naming the first ID it could not
 * find, so a caller never receives a binding with missing views.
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
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * Typed view references for R.layout.activity_get_ticket_history_result, the result of an invoice request.
 */
public final class TicketHistoryResultBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaxid;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvEmail;

  /**
   * btnOne and btnTwo are only typed references; what each does depends on the listeners its user
   * sets.
   */
  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  public TicketHistoryResultBinding(@NonNull LinearLayout root, @NonNull ImageView imgIcon, @NonNull TextView tvContent, @NonNull TextView tvTitle2, @NonNull TextView tvName, @NonNull TextView tvTaxid, @NonNull TextView tvMoney, @NonNull TextView tvEmail, @NonNull Button btnOne, @NonNull Button btnTwo) {
    this.root = root;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvTitle2 = tvTitle2;
    this.tvName = tvName;
    this.tvTaxid = tvTaxid;
    this.tvMoney = tvMoney;
    this.tvEmail = tvEmail;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketHistoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketHistoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the explicit addView below runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_ticket_history_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHistoryResultBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so on a break it still names the view that was not found.
    int id;
    missingId: {
      // img_icon is tried first and btn_two last; only the first missing view in this order is
      // reported.
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_taxid;
      TextView tvTaxid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaxid == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // Every local is non-null by this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new TicketHistoryResultBinding((LinearLayout) rootView, imgIcon, tvContent, tvTitle2, tvName, tvTaxid, tvMoney, tvEmail, btnOne, btnTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
