/*
 * Writes an InvoicePresenter into the public presenter field of a TicketTaiTouActivity, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketTaiTouActivity;

import dagger.MembersInjector;

import app.presenter.InvoicePresenter;

public final class TicketTaiTouActivityInjector {
  public static void injectMembers(TicketTaiTouActivity instance, InvoicePresenter presenter) {
    instance.presenter = presenter;
  }
}
