/*
 * Stores a PlateBindPresenter in a TicketEditTaiTouActivity's public ticketPresenter field,
 * overwriting whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketEditTaiTouActivity;

import dagger.MembersInjector;

import app.presenter.PlateBindPresenter;

public final class TicketEditTaiTouActivityInjector {
  public static void injectMembers(TicketEditTaiTouActivity instance, PlateBindPresenter presenter) {
    instance.ticketPresenter = presenter;
  }
}
