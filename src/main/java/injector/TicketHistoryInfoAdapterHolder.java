/*
 * Provides a shared, stateless object of the adapter's HistoryInfoListener type through the static
 * INSTANCE field.
 */
package injector;

import com.sysavex.tianshui.ui.adapter.TicketHistoryInfoAdapter;

public final class TicketHistoryInfoAdapterHolder implements TicketHistoryInfoAdapter.HistoryInfoListener {
  public static final TicketHistoryInfoAdapterHolder INSTANCE = new TicketHistoryInfoAdapterHolder();


}
