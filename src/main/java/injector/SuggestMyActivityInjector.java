/*
 * Writes a SuggestionPresenter into the public presenter field of a SuggestMyActivity, replacing
 * any earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.SuggestMyActivity;

import dagger.MembersInjector;

import app.presenter.SuggestionPresenter;

public final class SuggestMyActivityInjector {
  public static void injectMembers(SuggestMyActivity instance, SuggestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
