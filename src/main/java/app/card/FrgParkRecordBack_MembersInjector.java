/*
 * Writes an ArrearagePresenter directly into a FrgParkRecordBack's presenter field, replacing any
 * value already there.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.FrgParkRecordBack;

import app.presenter.ArrearagePresenter;

/**
 * Sets the presenter on a FrgParkRecordBack.
 */
public final class FrgParkRecordBack_MembersInjector {
  public static void injectPresenter(FrgParkRecordBack instance, ArrearagePresenter presenter) {
    instance.presenter = presenter;
  }
}
