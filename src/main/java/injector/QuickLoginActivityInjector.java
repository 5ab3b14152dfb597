package injector;

import com.sysavex.tianshui.ui.activity.QuickLoginActivity;

import app.presenter.AuthorizePresenter;
import app.presenter.LoginPresenter4;

/**
 * Fills the two presenters of a QuickLoginActivity, as for LoginActivity.
 */
public final class QuickLoginActivityInjector {
  public static void injectFirst(QuickLoginActivity instance, AuthorizePresenter quickLoginPresenter) {
    instance.quickLoginPresenter = quickLoginPresenter;
  }

  public static void injectSecond(QuickLoginActivity instance, LoginPresenter4 presenter) {
    instance.presenter = presenter;
  }
}
