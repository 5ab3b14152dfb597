/*
 * Writes a ParkingRecordPresenter2 directly into a Frg_ParkRecordBackForScan's presenter field,
 * overwriting any previous value without any check.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordBackForScan;

import app.presenter.ParkingRecordPresenter2;

/**
 * Sets the presenter on a Frg_ParkRecordBackForScan.
 */
public final class Frg_ParkRecordBackForScan_MembersInjector {
  public static void injectPresenter(Frg_ParkRecordBackForScan instance, ParkingRecordPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
