/*
 * Stores the given presenter in the activity's presenter field, replacing any earlier value
 * without a null check.
 */
package injector;

import com.sysavex.tianshui.ui.activity.PayOkActivity;

import presenter.PayResultPresenter;

/**
 * Sets the presenter field on a PayOkActivity.
 */
public final class PayOkActivityInjector {
  public static void injectMembers(PayOkActivity instance, PayResultPresenter presenter) {
    instance.presenter = presenter;
  }
}
