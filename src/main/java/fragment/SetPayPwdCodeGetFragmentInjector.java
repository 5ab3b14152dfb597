/*
 * A single unchecked assignment of the LoginPresenter into this fragment's presenter field.
 */
package fragment;

import com.sysavex.tianshui.ui.fragment.SetPayPwdCodeGetFragment;

import app.presenter.LoginPresenter;

/**
 * Sets the presenter field on a SetPayPwdCodeGetFragment.
 */
public final class SetPayPwdCodeGetFragmentInjector {
  public static void injectMembers(SetPayPwdCodeGetFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
