/*
 * Writes a LoginPresenter3 into the public presenter field of a RegisterActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.RegisterActivity;

import dagger.MembersInjector;

import app.presenter.LoginPresenter3;

public final class RegisterActivityInjector {
  public static void injectMembers(RegisterActivity instance, LoginPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
