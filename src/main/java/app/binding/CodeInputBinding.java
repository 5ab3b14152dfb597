/*
 * Binds the SMS-code block of the login layout. bind searches the whole login root for the send
 * button, the code field and their container, and getRoot returns that container instead of the
 * view that was passed in. There is no inflate method; the views must already exist in an inflated
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sysavex.xuanhua.R;

/**
 * The SMS-code block of activity_login (ll_code with its code field and send button), bound on
 * the root of the whole login layout.
 */
public final class CodeInputBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  public CodeInputBinding(@NonNull TextView btnGetCode, @NonNull EditText etCode,
      @NonNull LinearLayout llCode) {
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.llCode = llCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return llCode;
  }

  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, so the three views can sit at any depth under the
    // login root; the first one absent ends the block, and its id is named in the exception.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      // Although llCode holds the other two views, it is found last; the order only changes which
      // id is reported when more than one is missing.
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      return new CodeInputBinding(btnGetCode, etCode, llCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
