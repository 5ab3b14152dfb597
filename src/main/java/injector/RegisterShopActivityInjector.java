/*
 * Gives a RegisterShopActivity a CarQueryPresenter, stored in carPresenter, and an
 * UploadPresenter, stored in presenter, through two independent setters that can run in either
 * order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.RegisterShopActivity;

import dagger.MembersInjector;

import app.presenter.CarQueryPresenter;

import app.presenter.UploadPresenter;

public final class RegisterShopActivityInjector {
  public static void injectFirst(RegisterShopActivity instance, CarQueryPresenter carPresenter) {
    instance.carPresenter = carPresenter;
  }

  public static void injectSecond(RegisterShopActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }

}
