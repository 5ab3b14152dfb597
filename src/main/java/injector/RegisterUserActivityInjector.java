/*
 * Gives a RegisterUserActivity a CarQueryPresenter, stored in carPresenter, and an
 * UploadPresenter, stored in registerPresenter, through two independent setters that can run in
 * either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.RegisterUserActivity;

import dagger.MembersInjector;

import app.presenter.CarQueryPresenter;

import app.presenter.UploadPresenter;

public final class RegisterUserActivityInjector {
  public static void injectFirst(RegisterUserActivity instance, CarQueryPresenter carPresenter) {
    instance.carPresenter = carPresenter;
  }

  public static void injectSecond(RegisterUserActivity instance, UploadPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

}
