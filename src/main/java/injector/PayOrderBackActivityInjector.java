/*
 * Stores a PaymentPresenter2 in a PayOrderBackActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.PayOrderBackActivity;

import dagger.MembersInjector;

import app.presenter.PaymentPresenter2;

public final class PayOrderBackActivityInjector {
  public static void injectMembers(PayOrderBackActivity instance, PaymentPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
