/*
 * Each static method writes one field of the given fragment and does nothing else, so each field
 * stays unset until its method has run.
 */
package fragment;

import com.sysavex.tianshui.ui.fragment.FrgPoiHistory;

import app.adapter.PoiAdapter;
import app.presenter.PoiPresenter;

/**
 * Fills the presenter and the adapter of a FrgPoiHistory.
 */
public final class FrgPoiHistoryInjector {
  public static void injectFirst(FrgPoiHistory instance, PoiPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecond(FrgPoiHistory instance, PoiAdapter adapter) {
    instance.adapter = adapter;
  }
}
