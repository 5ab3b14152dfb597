/*
 * Gives a LittleCashPriceActivity its PettyPlateAdapter and PettyPayPresenter through two
 * independent setters that assign public fields directly and can be called in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.LittleCashPriceActivity;

import dagger.MembersInjector;

import app.adapter.PettyPlateAdapter;

import app.presenter.PettyPayPresenter;

public final class LittleCashPriceActivityInjector {
  public static void injectFirst(LittleCashPriceActivity instance, PettyPlateAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(LittleCashPriceActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }

}
