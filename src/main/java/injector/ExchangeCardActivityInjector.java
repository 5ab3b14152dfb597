/*
 * Writes a ParkCardRechargePresenter2 into an ExchangeCardActivity's public presenter field,
 * replacing any earlier value it held.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ExchangeCardActivity;

import dagger.MembersInjector;

import app.presenter.ParkCardRechargePresenter2;

public final class ExchangeCardActivityInjector {
  public static void injectMembers(ExchangeCardActivity instance, ParkCardRechargePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
