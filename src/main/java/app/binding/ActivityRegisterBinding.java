/*
 * Binds the activity_register layout, whose root is a NestedScrollView, to seventeen typed child
 * views: text fields, check boxes, a button, an image, layouts and a plain View. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and delegate to bind.
 * bind finds the views by id one after another. It returns a complete binding or throws a
 * NullPointerException named after the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import com.sysavex.xuanhua.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegisterBinding {
  public final NestedScrollView root;

  /**
   * Typed as TextView although bound from the id btn_getcode, so the layout view may be any
   * TextView subclass, a Button included.
   */
  public final TextView tvGetCode;

  public final Button btnRegister;

  /**
   * Declared as AppCompatCheckBox while cbShowPsd is a plain CheckBox; the view behind cb_admin
   * must be an AppCompatCheckBox or a subclass, or bind throws ClassCastException.
   */
  public final AppCompatCheckBox cbAdmin;

  public final CheckBox cbShowPsd;

  public final EditText etCode;

  public final EditText etPassword;

  public final EditText etPasswordAgain;

  public final EditText etPhone;

  public final ImageView imgClearPhone;

  public final LinearLayout llCode;

  public final LinearLayout llPasswordAgain;

  public final LinearLayout llPsd;

  public final TextView tvReset;

  public final TextView tvRule2;

  public final TextView tvTitle;

  public final TextView tvUserRule;

  /**
   * Typed as View, so its lookup can fail only through absence, never through a class mismatch.
   */
  public final View viewPasswordAgain;

  /**
   * Parameter order must match the argument order in bind's return; many parameters share the
   * TextView, EditText or LinearLayout type, so a swap would compile and bind the wrong view.
   */
  public ActivityRegisterBinding(NestedScrollView root, TextView tvGetCode, Button btnRegister,
      AppCompatCheckBox cbAdmin, CheckBox cbShowPsd, EditText etCode, EditText etPassword,
      EditText etPasswordAgain, EditText etPhone, ImageView imgClearPhone, LinearLayout llCode,
      LinearLayout llPasswordAgain, LinearLayout llPsd, TextView tvReset, TextView tvRule2,
      TextView tvTitle, TextView tvUserRule, View viewPasswordAgain) {
    this.root = root;
    this.tvGetCode = tvGetCode;
    this.btnRegister = btnRegister;
    this.cbAdmin = cbAdmin;
    this.cbShowPsd = cbShowPsd;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.imgClearPhone = imgClearPhone;
    this.llCode = llCode;
    this.llPasswordAgain = llPasswordAgain;
    this.llPsd = llPsd;
    this.tvReset = tvReset;
    this.tvRule2 = tvRule2;
    this.tvTitle = tvTitle;
    this.tvUserRule = tvUserRule;
    this.viewPasswordAgain = viewPasswordAgain;
  }

  public NestedScrollView getRoot() {
    return root;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a non-null parent still supplies layout
   * parameters to the unattached root.
   */
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the NestedScrollView root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterBinding bind(View rootView) {
    // Looks up each child view in turn; the first missing id is reported.
    int id;
    // Each null result breaks out of this labeled block with id left at the id that failed. For
    // example, if et_code and et_phone are both absent, et_code is named because it is checked
    // first.
    missingId: {
      id = R.id.btn_getcode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_admin;
      AppCompatCheckBox cbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cbAdmin == null) {
        break missingId;
      }

      id = R.id.cb_show_psd;
      CheckBox cbShowPsd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clear_phone;
      ImageView imgClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_password_again;
      LinearLayout llPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordAgain == null) {
        break missingId;
      }

      id = R.id.ll_psd;
      LinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRule == null) {
        break missingId;
      }

      id = R.id.view_password_again;
      // findChildViewById looks beneath rootView only, so an id placed on the root itself would
      // not be found here.
      View viewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordAgain == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; a root that is not a NestedScrollView
      // fails the cast with ClassCastException.
      return new ActivityRegisterBinding((NestedScrollView) rootView, tvGetCode, btnRegister, cbAdmin, cbShowPsd, etCode, etPassword, etPasswordAgain, etPhone, imgClearPhone, llCode, llPasswordAgain, llPsd, tvReset, tvRule2, tvTitle, tvUserRule, viewPasswordAgain);
    }
    // Converts the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
