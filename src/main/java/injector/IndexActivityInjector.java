/*
 * Each static method sets one field by bare assignment: injectFirst sets the adapter, injectSecond
 * the MainPresenter, and injectThird the AppUpdatePresenter, stored in parkingHelper. Order is
 * free, but each field stays unset until its method runs.
 */
package injector;

import com.sysavex.tianshui.ui.activity.IndexActivity;

import app.adapter.FragmentTabPagerAdapter;
import app.presenter.AppUpdatePresenter;
import app.presenter.MainPresenter;

/**
 * Fills the three injected fields of an IndexActivity: the tab adapter and the two presenters.
 */
public final class IndexActivityInjector {
  public static void injectFirst(IndexActivity instance, FragmentTabPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(IndexActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectThird(IndexActivity instance, AppUpdatePresenter parkingHelper) {
    instance.parkingHelper = parkingHelper;
  }
}
