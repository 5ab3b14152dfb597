/*
 * Gives a CardMineActivity its CardAdapterOld and VipCardPresenter through two independent field
 * assignments, which can be made in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CardMineActivity;

import dagger.MembersInjector;

import app.adapter.CardAdapterOld;

import app.presenter.VipCardPresenter;

public final class CardMineActivityInjector {
  public static void injectFirst(CardMineActivity instance, CardAdapterOld adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(CardMineActivity instance, VipCardPresenter presenter) {
    instance.presenter = presenter;
  }

}
