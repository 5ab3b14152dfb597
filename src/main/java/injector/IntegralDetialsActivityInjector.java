/*
 * Stores a ScoreDetailPresenter in an IntegralDetialsActivity's public presenter field; a null
 * argument is stored as is.
 */
package injector;

import com.sysavex.tianshui.ui.activity.IntegralDetialsActivity;

import dagger.MembersInjector;

import app.presenter.ScoreDetailPresenter;

public final class IntegralDetialsActivityInjector {
  public static void injectMembers(IntegralDetialsActivity instance, ScoreDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
