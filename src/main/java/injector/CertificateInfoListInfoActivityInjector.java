/*
 * Writes a CouponPresenter into the public presenter field of a CertificateInfoListInfoActivity,
 * replacing whatever value the field held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateInfoListInfoActivity;

import dagger.MembersInjector;

import app.presenter.CouponPresenter;

public final class CertificateInfoListInfoActivityInjector {
  public static void injectMembers(CertificateInfoListInfoActivity instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }
}
