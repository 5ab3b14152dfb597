/*
 * Stores a ParkOrderPresenter in an OrderDetialsForBackActivity's public presenter field,
 * overwriting whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.OrderDetialsForBackActivity;

import dagger.MembersInjector;

import app.presenter.ParkOrderPresenter;

public final class OrderDetialsForBackActivityInjector {
  public static void injectMembers(OrderDetialsForBackActivity instance, ParkOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
