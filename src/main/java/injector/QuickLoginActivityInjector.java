/*
 * Both methods write into a LoginActivity: the first puts an AuthorizePresenter in
 * quickLoginPresenter, the second a LoginPresenter4 in presenter; neither checks its argument, and
 * they may run in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.LoginActivity;

import app.presenter.AuthorizePresenter;
import app.presenter.LoginPresenter4;

/**
 * Fills the two presenters of the login screen under its older quick-login name.
 */
public final class QuickLoginActivityInjector {
  public static void injectFirst(LoginActivity instance, AuthorizePresenter quickLoginPresenter) {
    instance.quickLoginPresenter = quickLoginPresenter;
  }

  public static void injectSecond(LoginActivity instance, LoginPresenter4 presenter) {
    instance.presenter = presenter;
  }
}
