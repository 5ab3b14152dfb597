/*
 * Stores a ViolationPresenter in a ViolationsListActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ViolationsListActivity;

import dagger.MembersInjector;

import app.presenter.ViolationPresenter;

public final class ViolationsListActivityInjector {
  public static void injectMembers(ViolationsListActivity instance, ViolationPresenter presenter) {
    instance.presenter = presenter;
  }
}
