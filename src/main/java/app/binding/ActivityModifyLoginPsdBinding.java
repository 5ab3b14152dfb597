/*
 * Maps the activity_modify_login_psd layout onto a LinearLayout root and eight typed child views:
 * a button, two check boxes, three edit texts and two text views. The inflate overloads produce
 * the view tree and hand it to bind. bind resolves the views one id at a time and constructs the
 * binding only when none is missing. A missing view ends the lookup with a NullPointerException
 * carrying that id's resource name, so later ids are never checked.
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

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityModifyLoginPsdBinding {
  public final LinearLayout root;

  public final Button btnCommit;

  public final CheckBox cbShowPsd;

  public final CheckBox cbShowPsd2;

  public final EditText psdNew;

  public final EditText psdNewAgain;

  public final EditText psdOld;

  public final TextView tvForget;

  public final TextView tvTitle;

  /**
   * Arguments are positional and several share a type, such as the three EditText values, so
   * swapping two of them still compiles but binds the wrong views.
   */
  public ActivityModifyLoginPsdBinding(LinearLayout root, Button btnCommit, CheckBox cbShowPsd,
      CheckBox cbShowPsd2, EditText psdNew, EditText psdNewAgain, EditText psdOld,
      TextView tvForget, TextView tvTitle) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.cbShowPsd = cbShowPsd;
    this.cbShowPsd2 = cbShowPsd2;
    this.psdNew = psdNew;
    this.psdNewAgain = psdNewAgain;
    this.psdOld = psdOld;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityModifyLoginPsdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityModifyLoginPsdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the returned view is the
    // layout root rather than the parent; with attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_login_psd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityModifyLoginPsdBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Lookups run in the order listed; if both psd_new and psd_old were absent, the message would
    // name psd_new, since it is checked first.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cb_show_psd;
      CheckBox cbShowPsd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd == null) {
        break missingId;
      }

      id = R.id.cb_show_psd2;
      CheckBox cbShowPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd2 == null) {
        break missingId;
      }

      id = R.id.psd_new;
      EditText psdNew = ViewBindings.findChildViewById(rootView, id);
      if (psdNew == null) {
        break missingId;
      }

      id = R.id.psd_new_again;
      EditText psdNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (psdNewAgain == null) {
        break missingId;
      }

      id = R.id.psd_old;
      EditText psdOld = ViewBindings.findChildViewById(rootView, id);
      if (psdOld == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityModifyLoginPsdBinding((LinearLayout) rootView, btnCommit, cbShowPsd,
          cbShowPsd2, psdNew, psdNewAgain, psdOld, tvForget, tvTitle);
    }
    // getResourceName converts the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
