/*
 * Writes a PettyPayPresenter into the public presenter field of a LittleCashWithoutPwdActivity,
 * replacing whatever value the field held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.LittleCashWithoutPwdActivity;

import dagger.MembersInjector;

import app.presenter.PettyPayPresenter;

public final class LittleCashWithoutPwdActivityInjector {
  public static void injectMembers(LittleCashWithoutPwdActivity instance, PettyPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
