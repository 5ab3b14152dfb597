/*
 * Writes a QuickLoginPresenter into the public presenter field of a BindPhoneActivity, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.BindPhoneActivity;

import dagger.MembersInjector;

import app.presenter.QuickLoginPresenter;

public final class BindPhoneActivityInjector {
  public static void injectMembers(BindPhoneActivity instance, QuickLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
