/*
 * Gives an AcctOrderActivity its AcctNoSecretPresenter and AccountListAdapter through two
 * independent field assignments, which can run in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AcctOrderActivity;

import dagger.MembersInjector;

import app.adapter.AccountListAdapter;

import app.presenter.AcctNoSecretPresenter;

public final class AcctOrderActivityInjector {
  public static void injectFirst(AcctOrderActivity instance, AcctNoSecretPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecond(AcctOrderActivity instance, AccountListAdapter adapter) {
    instance.adapter = adapter;
  }

}
