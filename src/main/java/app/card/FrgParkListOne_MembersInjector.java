/*
 * Assigns a ParkInfoPresenter and a ParkListAdapter2 directly to the fields of a FrgParkListOne;
 * the two setters are independent and can run in either order.
 */
package app.card;

import com.sysavex.tianshui.ui.fragment.FrgParkListOne;

import app.adapter.ParkListAdapter2;
import app.presenter.ParkInfoPresenter;

/**
 * Sets the presenter and the adapter on a FrgParkListOne.
 */
public final class FrgParkListOne_MembersInjector {
  public static void injectPresenter(FrgParkListOne instance, ParkInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(FrgParkListOne instance, ParkListAdapter2 adapter) {
    instance.adapter = adapter;
  }
}
