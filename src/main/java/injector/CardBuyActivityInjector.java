/*
 * Fills four public fields of a CardBuyActivity, one per setter, with no order required between
 * the calls.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CardBuyActivity;

import dagger.MembersInjector;

import app.adapter.PlateChooseAdapter;

import app.presenter.CarQueryPresenter;
import app.presenter.VipCardPresenter;
import app.presenter.PaymentPresenter4;

public final class CardBuyActivityInjector {

  /**
   * vipCardPresenter receives the CarQueryPresenter here, while carOrderPresenter receives the
   * VipCardPresenter in injectFourth, so choose the setter by parameter type, not by field name.
   */
  public static void injectFirst(CardBuyActivity instance, CarQueryPresenter vipCardPresenter) {
    instance.vipCardPresenter = vipCardPresenter;
  }

  public static void injectSecond(CardBuyActivity instance, PlateChooseAdapter carNumAdapter) {
    instance.carNumAdapter = carNumAdapter;
  }

  public static void injectThird(CardBuyActivity instance, PaymentPresenter4 payPresenter) {
    instance.payPresenter = payPresenter;
  }

  public static void injectFourth(CardBuyActivity instance, VipCardPresenter carOrderPresenter) {
    instance.carOrderPresenter = carOrderPresenter;
  }

}
