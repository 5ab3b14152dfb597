/*
 * Stores an InvoiceHistoryPresenter in a TicketHistoryActivity's public historyPresenter field,
 * which must stay public because this package sets it.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketHistoryActivity;

import dagger.MembersInjector;

import app.presenter.InvoiceHistoryPresenter;

public final class TicketHistoryActivityInjector {
  public static void injectMembers(TicketHistoryActivity instance, InvoiceHistoryPresenter presenter) {
    instance.historyPresenter = presenter;
  }
}
