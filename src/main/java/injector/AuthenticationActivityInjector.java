/*
 * Stores an AccountDetailPresenter2 in an AuthenticationActivity's presenter field; a null
 * argument is stored as is.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AuthenticationActivity;

import dagger.MembersInjector;

import app.presenter.AccountDetailPresenter2;

public final class AuthenticationActivityInjector {
  public static void injectMembers(AuthenticationActivity instance, AccountDetailPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
