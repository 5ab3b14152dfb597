/*
 * One unchecked static assignment of the balance presenter into the fragment's field.
 */
package fragment;

import app.card.ServiceFragment;
import app.presenter.AccountBalancePresenter;

/**
 * Sets the presenter field on a ServiceFragment.
 */
public final class ServiceFragmentInjector {
  public static void injectMembers(ServiceFragment instance, AccountBalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
