/*
 * Writes a BindPresenter into the public presenter field of a ModifyLoginPsdActivity, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ModifyLoginPsdActivity;

import dagger.MembersInjector;

import app.presenter.BindPresenter;

public final class ModifyLoginPsdActivityInjector {
  public static void injectMembers(ModifyLoginPsdActivity instance, BindPresenter presenter) {
    instance.presenter = presenter;
  }
}
