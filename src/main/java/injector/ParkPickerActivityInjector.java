/*
 * Writes a ParkPresenter into the public presenter field of a ParkPickerActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkPickerActivity;

import dagger.MembersInjector;

import app.presenter.ParkPresenter;

public final class ParkPickerActivityInjector {
  public static void injectMembers(ParkPickerActivity instance, ParkPresenter presenter) {
    instance.presenter = presenter;
  }
}
