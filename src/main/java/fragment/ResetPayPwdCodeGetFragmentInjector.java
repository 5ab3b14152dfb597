/*
 * A single unchecked assignment of the LoginPresenter; the presenter field stays unset until it
 * runs.
 */
package fragment;

import com.sysavex.tianshui.ui.fragment.ResetPayPwdCodeGetFragment;

import app.presenter.LoginPresenter;

/**
 * Sets the presenter field on a ResetPayPwdCodeGetFragment.
 */
public final class ResetPayPwdCodeGetFragmentInjector {
  public static void injectMembers(ResetPayPwdCodeGetFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
