/*
 * Assigns an AccountDetailPresenter to a BalanceDetialsActivity's presenter field, which must stay
 * public because it is set from this package.
 */
package injector;

import com.sysavex.tianshui.ui.activity.BalanceDetialsActivity;

import dagger.MembersInjector;

import app.presenter.AccountDetailPresenter;

public final class BalanceDetialsActivityInjector {
  public static void injectMembers(BalanceDetialsActivity instance, AccountDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
