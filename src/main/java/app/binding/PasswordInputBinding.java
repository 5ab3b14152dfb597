/*
 * Finds the password field, its show-password checkbox, the forget-password text and their ll_psd
 * container anywhere under a given root, and holds them as final fields. There is no inflate: bind
 * is called on a tree that already exists. getRoot returns ll_psd rather than the view that was
 * searched, so the binding's root is a child of what the caller passed in.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * The password block of activity_login (ll_psd with its field, show toggle and "forgot" link),
 * bound on the root of the whole login layout.
 */
public final class PasswordInputBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final CheckBox cbShowPsd;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llPsd;

  public PasswordInputBinding(@NonNull TextView btnForgetPwd, @NonNull CheckBox cbShowPsd,
      @NonNull EditText etPassword, @NonNull LinearLayout llPsd) {
    this.btnForgetPwd = btnForgetPwd;
    this.cbShowPsd = cbShowPsd;
    this.etPassword = etPassword;
    this.llPsd = llPsd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return llPsd;
  }

  @NonNull
  public static PasswordInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.cb_show_psd;
      CheckBox cbShowPsd = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbShowPsd == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // ll_psd is looked up last, so a missing field inside it is reported before the container
      // itself.
      id = R.id.ll_psd;
      LinearLayout llPsd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPsd == null) {
        break missingId;
      }

      return new PasswordInputBinding(btnForgetPwd, cbShowPsd, etPassword, llPsd);
    }
    // id holds the ID whose lookup returned null; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
