/*
 * Assigns a VipAreaCardPresenter to a CardInfoSelectMyActivity's presenter field, which must stay
 * public because this package sets it.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CardInfoSelectMyActivity;

import dagger.MembersInjector;

import app.presenter.VipAreaCardPresenter;

public final class CardInfoSelectMyActivityInjector {
  public static void injectMembers(CardInfoSelectMyActivity instance, VipAreaCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
