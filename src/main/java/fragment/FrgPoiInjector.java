/*
 * Two plain static field assignments into FrgPoi, with no checks and no required order.
 */
package fragment;

import com.sysavex.tianshui.ui.fragment.FrgPoi;

import app.adapter.PoiAdapter;
import app.presenter.PoiPresenter2;

/**
 * Fills the presenter and the adapter of a FrgPoi.
 */
public final class FrgPoiInjector {
  public static void injectFirst(FrgPoi instance, PoiPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecond(FrgPoi instance, PoiAdapter adapter) {
    instance.adapter = adapter;
  }
}
