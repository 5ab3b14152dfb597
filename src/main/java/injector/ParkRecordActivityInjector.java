/*
 * Stores a ParkingRecordPresenter in a ParkRecordActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkRecordActivity;

import dagger.MembersInjector;

import app.presenter.ParkingRecordPresenter;

public final class ParkRecordActivityInjector {
  public static void injectMembers(ParkRecordActivity instance, ParkingRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
