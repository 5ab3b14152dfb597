package injector;

import com.sysavex.tianshui.ui.activity.TicketHistoryActivity;

import dagger.MembersInjector;

import app.presenter.InvoiceHistoryPresenter;

/**
 * Sets the presenter field on a TicketHistoryActivity.
 */
public final class TicketHistoryActivityInjector implements MembersInjector<TicketHistoryActivity> {
  public static void injectMembers(TicketHistoryActivity instance, InvoiceHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
