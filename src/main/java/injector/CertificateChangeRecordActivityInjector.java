/*
 * Stores a CustScorePresenter in the public presenter field of a CertificateChangeRecordActivity,
 * replacing any earlier value it held.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateChangeRecordActivity;

import dagger.MembersInjector;

import app.presenter.CustScorePresenter;

public final class CertificateChangeRecordActivityInjector {
  public static void injectMembers(CertificateChangeRecordActivity instance, CustScorePresenter presenter) {
    instance.presenter = presenter;
  }
}
