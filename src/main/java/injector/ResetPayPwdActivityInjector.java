/*
 * Stores an AccountDetailPresenter2 in a ResetPayPwdActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.ResetPayPwdActivity;

import dagger.MembersInjector;

import app.presenter.AccountDetailPresenter2;

public final class ResetPayPwdActivityInjector {
  public static void injectMembers(ResetPayPwdActivity instance, AccountDetailPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
