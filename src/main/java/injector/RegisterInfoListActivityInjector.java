/*
 * Stores a BusinessListPresenter in a RegisterInfoListActivity's public presenter field,
 * overwriting whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.RegisterInfoListActivity;

import dagger.MembersInjector;

import app.presenter.BusinessListPresenter;

public final class RegisterInfoListActivityInjector {
  public static void injectMembers(RegisterInfoListActivity instance, BusinessListPresenter presenter) {
    instance.presenter = presenter;
  }
}
