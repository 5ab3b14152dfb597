/*
 * Assigns a VipCardsPresenter and a CardAdapterOld straight into a CardMineOldFragment's fields;
 * each call replaces the earlier value, and nothing is checked for null.
 */
package app.card;

import app.adapter.CardAdapterOld;
import app.presenter.VipCardsPresenter;

/**
 * Sets the presenter and the adapter on a CardMineOldFragment.
 */
public final class CardMineOldFragment_MembersInjector {
  public static void injectPresenter(CardMineOldFragment instance, VipCardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(CardMineOldFragment instance, CardAdapterOld adapter) {
    instance.adapter = adapter;
  }
}
