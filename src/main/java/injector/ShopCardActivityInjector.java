/*
 * Stores a ParkCardRechargePresenter in a ShopCardActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ShopCardActivity;

import dagger.MembersInjector;

import app.presenter.ParkCardRechargePresenter;

public final class ShopCardActivityInjector {
  public static void injectMembers(ShopCardActivity instance, ParkCardRechargePresenter presenter) {
    instance.presenter = presenter;
  }
}
