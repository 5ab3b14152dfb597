/*
 * Stores a ParkListPresenter in a ParkPickerActivityCF's public presenter field; a null argument
 * is stored as is.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkPickerActivityCF;

import dagger.MembersInjector;

import app.presenter.ParkListPresenter;

public final class ParkPickerActivityCFInjector {
  public static void injectMembers(ParkPickerActivityCF instance, ParkListPresenter presenter) {
    instance.presenter = presenter;
  }
}
