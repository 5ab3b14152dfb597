/*
 * Writes an OrderOperationPresenter directly into a FrgParkRecordFinish's presenter field,
 * replacing any earlier value.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.FrgParkRecordFinish;

import app.presenter.OrderOperationPresenter;

/**
 * Sets the presenter on a FrgParkRecordFinish.
 */
public final class FrgParkRecordFinish_MembersInjector {
  public static void injectPresenter(FrgParkRecordFinish instance, OrderOperationPresenter presenter) {
    instance.presenter = presenter;
  }
}
