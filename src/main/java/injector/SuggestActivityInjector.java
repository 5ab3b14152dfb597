/*
 * Gives a SuggestActivity its FeedbackPresenter, stored in presenter, and its SuggestAdapter2,
 * stored in typeAdapter, through two independent field assignments.
 */
package injector;

import com.sysavex.tianshui.ui.activity.SuggestActivity;

import dagger.MembersInjector;

import app.adapter.SuggestAdapter2;

import app.presenter.FeedbackPresenter;

public final class SuggestActivityInjector {
  public static void injectFirst(SuggestActivity instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecond(SuggestActivity instance, SuggestAdapter2 typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

}
