/*
 * Binds the activity_set_login_psd_for_old_user layout: inflate creates the tree and bind fetches
 * one Button, two CheckBoxes, two EditTexts and a title TextView from under the LinearLayout root.
 * The six lookups run in declaration order and stop at the first absent id, which bind reports in
 * a NullPointerException, so a returned binding never holds a null field. bind also works on a
 * tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysavex.xuanhua.R;
import androidx.viewbinding.ViewBindings;

public final class SetLoginPsdForOldUserBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox cbShowPsd;

  @NonNull
  public final CheckBox cbShowPsd2;

  @NonNull
  public final EditText psdOld;

  @NonNull
  public final EditText psdOldAgain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees they
   * are present.
   */
  public SetLoginPsdForOldUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CheckBox cbShowPsd, @NonNull CheckBox cbShowPsd2, @NonNull EditText psdOld,
      @NonNull EditText psdOldAgain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.cbShowPsd = cbShowPsd;
    this.cbShowPsd2 = cbShowPsd2;
    this.psdOld = psdOld;
    this.psdOldAgain = psdOldAgain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLoginPsdForOldUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLoginPsdForOldUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_login_psd_for_old_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLoginPsdForOldUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // Each cast assumes the layout declares that widget type for the id; a different type fails
      // with ClassCastException rather than the missing-view error.
      Button btnCommit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_show_psd;
      CheckBox cbShowPsd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd == null) {
        break missingId;
      }

      id = R.id.cb_show_psd2;
      CheckBox cbShowPsd2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd2 == null) {
        break missingId;
      }

      id = R.id.psd_old;
      EditText psdOld = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (psdOld == null) {
        break missingId;
      }

      id = R.id.psd_old_again;
      EditText psdOldAgain = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (psdOldAgain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SetLoginPsdForOldUserBinding((LinearLayout) rootView, btnCommit, cbShowPsd,
          cbShowPsd2, psdOld, psdOldAgain, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // says which view was missing, for example psd_old_again when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
