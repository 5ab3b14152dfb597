/*
 * Writes a PaymentPresenter3 into the public presenter field of a PayOrderActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.PayOrderActivity;

import dagger.MembersInjector;

import app.presenter.PaymentPresenter3;

public final class PayOrderActivityInjector {
  public static void injectMembers(PayOrderActivity instance, PaymentPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
