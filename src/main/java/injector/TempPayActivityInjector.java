/*
 * Writes a CarQueryPresenter2 into the public presenter field of a TempPayActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TempPayActivity;

import dagger.MembersInjector;

import app.presenter.CarQueryPresenter2;

public final class TempPayActivityInjector {
  public static void injectMembers(TempPayActivity instance, CarQueryPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
