/*
 * Stores a CouponPresenter2 in the public presenter field of an AddPayActivity, replacing any
 * previous value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AddPayActivity;

import dagger.MembersInjector;

import app.presenter.CouponPresenter2;

public final class AddPayActivityInjector {
  public static void injectMembers(AddPayActivity instance, CouponPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
