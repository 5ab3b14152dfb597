/*
 * Puts a PettyPayPresenter into the activity's presenter field as given, with no check, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.SettingActivity;

import app.presenter.PettyPayPresenter;

/**
 * Sets the presenter field on a SettingActivity.
 */
public final class SettingActivityInjector {
  public static void injectMembers(SettingActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
