/*
 * Assigns a VipAreaPresenter and a VipAreaCardAdapter straight into a CardMineNowFragment's
 * fields; each call overwrites whatever that field held before.
 */
package app.card;

import app.adapter.VipAreaCardAdapter;
import app.presenter.VipAreaPresenter;

/**
 * Sets the presenter and the adapter on a CardMineNowFragment.
 */
public final class CardMineNowFragment_MembersInjector {
  public static void injectPresenter(CardMineNowFragment instance, VipAreaPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CardMineNowFragment instance, VipAreaCardAdapter adapter) {
    instance.adapter = adapter;
  }
}
