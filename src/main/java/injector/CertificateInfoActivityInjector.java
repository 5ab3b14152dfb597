/*
 * Stores an IntegralPresenter in a CertificateInfoActivity's public presenter field; a null
 * argument is stored as is.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateInfoActivity;

import dagger.MembersInjector;

import app.presenter.IntegralPresenter;

public final class CertificateInfoActivityInjector {
  public static void injectMembers(CertificateInfoActivity instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }
}
