/*
 * Writes a ScoreDetailPresenter2 into the public presenter field of a
 * CertificateInfoChangeDetialsActivity, replacing whatever value the field held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateInfoChangeDetialsActivity;

import dagger.MembersInjector;

import app.presenter.ScoreDetailPresenter2;

public final class CertificateInfoChangeDetialsActivityInjector {
  public static void injectMembers(CertificateInfoChangeDetialsActivity instance, ScoreDetailPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
