/*
 * Assigns the given presenter to the activity's parkPresenter field; nothing is checked, and a
 * later call replaces the earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkInfoActivity;

import app.presenter.ParkingSpacePresenter;

/**
 * Sets the car-park presenter field on a ParkInfoActivity.
 */
public final class ParkInfoActivityInjector {
  public static void injectMembers(ParkInfoActivity instance, ParkingSpacePresenter parkPresenter) {
    instance.parkPresenter = parkPresenter;
  }
}
