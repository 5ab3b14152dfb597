/*
 * Gives a FrgParkListTwo the same presenter and adapter types that FrgParkListOne gets, assigning
 * each reference directly with no check, independently of the other.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.FrgParkListTwo;

import app.adapter.ParkListAdapter2;
import app.presenter.ParkInfoPresenter;

/**
 * Sets the presenter and the adapter on a FrgParkListTwo.
 */
public final class FrgParkListTwo_MembersInjector {
  public static void injectPresenter(FrgParkListTwo instance, ParkInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(FrgParkListTwo instance, ParkListAdapter2 adapter) {
    instance.adapter = adapter;
  }
}
