/*
 * Writes a SharePresenter into a ShareActivity's public presenter field, replacing any earlier
 * value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ShareActivity;

import dagger.MembersInjector;

import app.presenter.SharePresenter;

public final class ShareActivityInjector {
  public static void injectMembers(ShareActivity instance, SharePresenter presenter) {
    instance.presenter = presenter;
  }
}
