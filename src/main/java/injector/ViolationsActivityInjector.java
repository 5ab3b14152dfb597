/*
 * Stores a CityViolationPresenter in a ViolationsActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ViolationsActivity;

import dagger.MembersInjector;

import app.presenter.CityViolationPresenter;

public final class ViolationsActivityInjector {
  public static void injectMembers(ViolationsActivity instance, CityViolationPresenter presenter) {
    instance.presenter = presenter;
  }
}
