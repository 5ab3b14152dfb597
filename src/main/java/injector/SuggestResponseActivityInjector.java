/*
 * Stores a FeedbackPresenter2 in a SuggestResponseActivity's public presenter field, overwriting
 * whatever value it held before.
 */
package injector;

import com.sysavex.tianshui.ui.activity.SuggestResponseActivity;

import dagger.MembersInjector;

import app.presenter.FeedbackPresenter2;

public final class SuggestResponseActivityInjector {
  public static void injectMembers(SuggestResponseActivity instance, FeedbackPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
