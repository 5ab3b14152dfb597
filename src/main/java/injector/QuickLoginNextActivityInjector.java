package injector;

import com.sysavex.tianshui.ui.activity.QuickLoginNextActivity;

import app.presenter.LoginPresenter4;

/**
 * Sets the presenter field on a QuickLoginNextActivity.
 */
public final class QuickLoginNextActivityInjector {
  public static void injectMembers(QuickLoginNextActivity instance, LoginPresenter4 presenter) {
    instance.presenter = presenter;
  }
}
