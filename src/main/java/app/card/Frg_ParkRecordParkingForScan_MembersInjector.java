/*
 * Writes a PaymentPresenter directly into a Frg_ParkRecordParkingForScan's presenter field,
 * overwriting any previous value it held.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordParkingForScan;

import app.presenter.PaymentPresenter;

/**
 * Sets the presenter on a Frg_ParkRecordParkingForScan.
 */
public final class Frg_ParkRecordParkingForScan_MembersInjector {
  public static void injectPresenter(Frg_ParkRecordParkingForScan instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
