/*
 * Assigns a CertificatePresenter2 to a CertificateMyActivity's presenter field, which must stay
 * public because this package sets it.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateMyActivity;

import dagger.MembersInjector;

import app.presenter.CertificatePresenter2;

public final class CertificateMyActivityInjector {
  public static void injectMembers(CertificateMyActivity instance, CertificatePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
