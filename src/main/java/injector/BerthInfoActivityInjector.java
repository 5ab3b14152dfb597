/*
 * Writes a BerthPresenter into the public presenter field of a BerthInfoActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.BerthInfoActivity;

import dagger.MembersInjector;

import app.presenter.BerthPresenter;

public final class BerthInfoActivityInjector {
  public static void injectMembers(BerthInfoActivity instance, BerthPresenter presenter) {
    instance.presenter = presenter;
  }
}
