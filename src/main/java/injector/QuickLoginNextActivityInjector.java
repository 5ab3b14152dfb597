/*
 * Sets only the presenter field of a LoginActivity, the same field
 * QuickLoginActivityInjector.injectSecond writes, so whichever runs last wins.
 */
package injector;

import com.sysavex.tianshui.ui.activity.LoginActivity;

import app.presenter.LoginPresenter4;

/**
 * Sets the login presenter of the login screen under its older quick-login-next name.
 */
public final class QuickLoginNextActivityInjector {
  public static void injectMembers(LoginActivity instance, LoginPresenter4 presenter) {
    instance.presenter = presenter;
  }
}
