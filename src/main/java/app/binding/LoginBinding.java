/*
 * Binds the always-visible controls of the login layout. inflate builds activity_login, and bind
 * looks up each of the eleven views by id before creating the instance, failing on the first view
 * that is absent. The mode-specific blocks are not fields here, so code that needs them has to
 * bind the same root again with their own binding classes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * Holds the views of activity_login that stay on screen in both login modes; the code and
 * password blocks of the same layout are bound by CodeInputBinding and PasswordInputBinding.
 */
public final class LoginBinding {
  /**
   * Named like bind's parameter, this is the LinearLayout that the whole layout hangs from, and
   * getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as TextView, not Button, so the view with this id must be a TextView or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbAdmin;

  @NonNull
  public final CheckBox cbChange;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClearPhone;

  @NonNull
  public final ImageView imgLoginQq;

  @NonNull
  public final ImageView imgLoginWechat;

  @NonNull
  public final TextView tvRule2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserRule;

  /**
   * The parameters follow the field order; bind is the path that guarantees each of them is
   * non-null.
   */
  public LoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnRegister, @NonNull CheckBox cbAdmin, @NonNull CheckBox cbChange,
      @NonNull EditText etPhone, @NonNull ImageView imgClearPhone, @NonNull ImageView imgLoginQq,
      @NonNull ImageView imgLoginWechat, @NonNull TextView tvRule2, @NonNull TextView tvTitle,
      @NonNull TextView tvUserRule) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbAdmin = cbAdmin;
    this.cbChange = cbChange;
    this.etPhone = etPhone;
    this.imgClearPhone = imgClearPhone;
    this.imgLoginQq = imgLoginQq;
    this.imgLoginWechat = imgLoginWechat;
    this.tvRule2 = tvRule2;
    this.tvTitle = tvTitle;
    this.tvUserRule = tvUserRule;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, because inflate would then return the parent; adding
    // the view by hand keeps bind working on the login root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so the failure path reports the view that stopped the
    // search. For example, if img_login_qq is missing, the six earlier lookups succeeded, id holds
    // img_login_qq when the block is left, and the message names that view.
    missingId: {
      id = R.id.btn_login;
      // The casts are not checked against the real class: a view with this id but of another type
      // throws ClassCastException instead of the missing-view error.
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_admin;
      CheckBox cbAdmin = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAdmin == null) {
        break missingId;
      }

      id = R.id.cb_change;
      CheckBox cbChange = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbChange == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_clear_phone;
      ImageView imgClearPhone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClearPhone == null) {
        break missingId;
      }

      id = R.id.img_login_qq;
      ImageView imgLoginQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoginQq == null) {
        break missingId;
      }

      id = R.id.img_login_wechat;
      ImageView imgLoginWechat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_rule2;
      TextView tvRule2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule2 == null) {
        break missingId;
      }

      // tv_title is the same R.id value that CertificateDetailBinding uses, but the search covers
      // only views under this root, so a view from the other layout is never matched.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserRule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all children were found.
      return new LoginBinding((LinearLayout) rootView, btnLogin, btnRegister, cbAdmin, cbChange,
          etPhone, imgClearPhone, imgLoginQq, imgLoginWechat, tvRule2, tvTitle, tvUserRule);
    }
    // This is reached only through a break, with id set to the lookup that returned null;
    // getResourceName turns that id into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
