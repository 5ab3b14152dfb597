/*
 * A single unchecked static assignment of the CertificatePresenter into the activity's presenter
 * field.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CouponPersonActivity;

import app.presenter.CertificatePresenter;

/**
 * Sets the presenter field on a CouponPersonActivity.
 */
public final class CouponPersonActivityInjector {
  public static void injectMembers(CouponPersonActivity instance, CertificatePresenter presenter) {
    instance.presenter = presenter;
  }
}
