/*
 * Gives a ParkListActivity its ParkInfoPresenter2, stored in presenter, and its ParkListAdapter2,
 * stored in adapter, through two independent setters callable in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ParkListActivity;

import dagger.MembersInjector;

import app.adapter.ParkListAdapter2;

import app.presenter.ParkInfoPresenter2;

public final class ParkListActivityInjector {
  public static void injectFirst(ParkListActivity instance, ParkInfoPresenter2 parkInfoPresenter) {
    instance.presenter = parkInfoPresenter;
  }

  public static void injectSecond(ParkListActivity instance, ParkListAdapter2 parkListAdapter) {
    instance.adapter = parkListAdapter;
  }

}
