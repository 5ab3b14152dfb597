/*
 * Stores a CarQueryPresenter in a CarAddActivity's public carPresenter field, overwriting whatever
 * it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CarAddActivity;

import dagger.MembersInjector;

import app.presenter.CarQueryPresenter;

public final class CarAddActivityInjector {
  public static void injectMembers(CarAddActivity instance, CarQueryPresenter carPresenter) {
    instance.carPresenter = carPresenter;
  }
}
