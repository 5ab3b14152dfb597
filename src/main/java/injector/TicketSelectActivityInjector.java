/*
 * Stores an InvoicePresenter2 in a TicketSelectActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketSelectActivity;

import dagger.MembersInjector;

import app.presenter.InvoicePresenter2;

public final class TicketSelectActivityInjector {
  public static void injectMembers(TicketSelectActivity instance, InvoicePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
