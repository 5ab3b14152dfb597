/*
 * Gives a BalanceChargeActivity its ChargePriceAdapter and PaymentPresenter6 through two
 * independent setters that assign public fields and can be called in any order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.BalanceChargeActivity;

import dagger.MembersInjector;

import app.adapter.ChargePriceAdapter;

import app.presenter.PaymentPresenter6;

public final class BalanceChargeActivityInjector {
  public static void injectFirst(BalanceChargeActivity instance, ChargePriceAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(BalanceChargeActivity instance, PaymentPresenter6 presenter) {
    instance.presenter = presenter;
  }

}
