/*
 * Gives a HomeActivityListActivity its ActivityListAdapter and ActivityPresenter through two
 * independent setters that assign public fields directly and can be called in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.HomeActivityListActivity;

import dagger.MembersInjector;

import app.adapter.ActivityListAdapter;

import app.presenter.ActivityPresenter;

public final class HomeActivityListActivityInjector {
  public static void injectFirst(HomeActivityListActivity instance, ActivityListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(HomeActivityListActivity instance, ActivityPresenter presenter) {
    instance.presenter = presenter;
  }

}
