/*
 * Assigns a FreeParkingSpacePresenter to a ParkListNewActivity's presenter field, which must stay
 * public because this package sets it.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkListNewActivity;

import dagger.MembersInjector;

import app.presenter.FreeParkingSpacePresenter;

public final class ParkListNewActivityInjector {
  public static void injectMembers(ParkListNewActivity instance, FreeParkingSpacePresenter presenter) {
    instance.presenter = presenter;
  }
}
