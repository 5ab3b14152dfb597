/*
 * Writes a PoiNavigatorPresenter into the public presenter field of a PoiSearchActivity, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.PoiSearchActivity;

import dagger.MembersInjector;

import app.presenter.PoiNavigatorPresenter;

public final class PoiSearchActivityInjector {
  public static void injectMembers(PoiSearchActivity instance, PoiNavigatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
