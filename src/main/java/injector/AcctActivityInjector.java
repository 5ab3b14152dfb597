/*
 * Writes an AccountPresenter into the public presenter field of an AcctActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.AcctActivity;

import dagger.MembersInjector;

import app.presenter.AccountPresenter;

public final class AcctActivityInjector {
  public static void injectMembers(AcctActivity instance, AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
