/*
 * Writes a MarkerPresenter into the public presenter field of a QueryMapActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.QueryMapActivity;

import dagger.MembersInjector;

import app.presenter.MarkerPresenter;

public final class QueryMapActivityInjector {
  public static void injectMembers(QueryMapActivity instance, MarkerPresenter presenter) {
    instance.presenter = presenter;
  }
}
