/*
 * Hands an AppUpdatePresenter to an AboutUsActivity by writing it straight into the activity's
 * public presenter field.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AboutUsActivity;

import dagger.MembersInjector;

import app.presenter.AppUpdatePresenter;

public final class AboutUsActivityInjector {
  public static void injectMembers(AboutUsActivity instance, AppUpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
