/*
 * Stores a CarQueryPresenter in a CarManagerActivity's public carPresenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CarManagerActivity;

import dagger.MembersInjector;

import app.presenter.CarQueryPresenter;

public final class CarManagerActivityInjector {
  public static void injectMembers(CarManagerActivity instance, CarQueryPresenter carPresenter) {
    instance.carPresenter = carPresenter;
  }
}
