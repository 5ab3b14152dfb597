/*
 * Gives an AccountdetailActivity its AccountDetailAdapter and AccountDetailPresenter2 through two
 * independent setters that assign public fields directly, so they can be called in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AccountdetailActivity;

import dagger.MembersInjector;

import app.adapter.AccountDetailAdapter;

import app.presenter.AccountDetailPresenter2;

public final class AccountdetailActivityInjector {
  public static void injectFirst(AccountdetailActivity instance, AccountDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(AccountdetailActivity instance, AccountDetailPresenter2 presenter) {
    instance.presenter = presenter;
  }

}
