/*
 * Writes an AvatarPresenter into the public presenter field of a UserInfoActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.UserInfoActivity;

import dagger.MembersInjector;

import app.presenter.AvatarPresenter;

public final class UserInfoActivityInjector {
  public static void injectMembers(UserInfoActivity instance, AvatarPresenter presenter) {
    instance.presenter = presenter;
  }
}
