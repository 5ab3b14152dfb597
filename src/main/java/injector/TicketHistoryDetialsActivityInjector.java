/*
 * Stores a CardActionPresenter in a TicketHistoryDetialsActivity's public presenter field, which
 * must stay public because this package sets it.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketHistoryDetialsActivity;

import dagger.MembersInjector;

import app.presenter.CardActionPresenter;

public final class TicketHistoryDetialsActivityInjector {
  public static void injectMembers(TicketHistoryDetialsActivity instance, CardActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
