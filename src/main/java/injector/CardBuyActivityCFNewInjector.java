/*
 * injectFirst sets parkPresenter from a CarQueryPresenter3, injectSecond sets paymentPresenter,
 * and injectThird sets orderPresenter from a CardPresenter. Field names differ from their types,
 * so match each field by method.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CardBuyActivityCFNew;

import app.presenter.CarQueryPresenter3;
import app.presenter.CardPresenter;
import app.presenter.PaymentPresenter4;

/**
 * Fills the three presenters of a CardBuyActivityCFNew.
 */
public final class CardBuyActivityCFNewInjector {
  public static void injectFirst(CardBuyActivityCFNew instance, CarQueryPresenter3 parkPresenter) {
    instance.parkPresenter = parkPresenter;
  }

  public static void injectSecond(CardBuyActivityCFNew instance, PaymentPresenter4 paymentPresenter) {
    instance.paymentPresenter = paymentPresenter;
  }

  public static void injectThird(CardBuyActivityCFNew instance, CardPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
