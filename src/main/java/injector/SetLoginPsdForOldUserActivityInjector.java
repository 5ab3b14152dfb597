/*
 * Stores an OrderActionPresenter in the activity's presenter field exactly as given, with no null
 * check, replacing any earlier one.
 */
package injector;

import com.sysavex.tianshui.ui.activity.SetLoginPsdForOldUserActivity;

import app.presenter.OrderActionPresenter;

/**
 * Sets the presenter field on a SetLoginPsdForOldUserActivity.
 */
public final class SetLoginPsdForOldUserActivityInjector {
  public static void injectMembers(SetLoginPsdForOldUserActivity instance, OrderActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
