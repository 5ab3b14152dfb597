/*
 * Gives a LoginActivity an AuthorizePresenter, stored in quickLoginPresenter, and a
 * LoginPresenter4, stored in presenter, through two independent setters.
 */
package injector;

import com.sysavex.tianshui.ui.activity.LoginActivity;

import dagger.MembersInjector;

import app.presenter.AuthorizePresenter;

import app.presenter.LoginPresenter4;

public final class LoginActivityInjector {
  public static void injectFirst(LoginActivity instance, AuthorizePresenter quickLoginPresenter) {
    instance.quickLoginPresenter = quickLoginPresenter;
  }

  public static void injectSecond(LoginActivity instance, LoginPresenter4 presenter) {
    instance.presenter = presenter;
  }

}
