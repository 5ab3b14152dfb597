/*
 * Stores a SubmitPresenter in a TicketAddTaiTouActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.TicketAddTaiTouActivity;

import dagger.MembersInjector;

import app.presenter.SubmitPresenter;

public final class TicketAddTaiTouActivityInjector {
  public static void injectMembers(TicketAddTaiTouActivity instance, SubmitPresenter presenter) {
    instance.presenter = presenter;
  }
}
