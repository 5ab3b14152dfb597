/*
 * injectFirst sets presenter, injectSecond sets payPresenter and injectThird sets cardPresenter.
 * Each is a bare assignment, so order does not matter, but each field stays unset until its method
 * runs.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CardBuyActivityCF;

import app.presenter.CarQueryPresenter;
import app.presenter.CardPresenter;
import app.presenter.PaymentPresenter4;

/**
 * Fills the three presenters of a CardBuyActivityCF.
 */
public final class CardBuyActivityCFInjector {
  public static void injectFirst(CardBuyActivityCF instance, CarQueryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecond(CardBuyActivityCF instance, PaymentPresenter4 payPresenter) {
    instance.payPresenter = payPresenter;
  }

  public static void injectThird(CardBuyActivityCF instance, CardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }
}
