/*
 * injectFirst sets accountPresenter and injectSecond sets myInfoPresenter. Both are bare
 * assignments, with no null checks and no required order.
 */
package fragment;

import app.card.MyInfoFragment;
import app.presenter.CustPersonInfoPresenter;
import app.presenter.UserInfoPresenter;

/**
 * Fills the two presenters of a MyInfoFragment.
 */
public final class MyInfoFragmentInjector {
  public static void injectFirst(MyInfoFragment instance, CustPersonInfoPresenter accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }

  public static void injectSecond(MyInfoFragment instance, UserInfoPresenter myInfoPresenter) {
    instance.myInfoPresenter = myInfoPresenter;
  }
}
