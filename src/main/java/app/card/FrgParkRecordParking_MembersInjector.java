/*
 * Writes a PaymentPresenter5 directly into a FrgParkRecordParking's presenter field, overwriting
 * whatever that field held.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.FrgParkRecordParking;

import app.presenter.PaymentPresenter5;

/**
 * Sets the presenter on a FrgParkRecordParking.
 */
public final class FrgParkRecordParking_MembersInjector {
  public static void injectPresenter(FrgParkRecordParking instance, PaymentPresenter5 presenter) {
    instance.presenter = presenter;
  }
}
