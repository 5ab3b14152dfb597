/*
 * Writes a NewsPresenter into the public presenter field of a NewsListActivity, replacing any
 * earlier value.
 */
package injector;

import com.sysavex.tianshui.ui.activity.NewsListActivity;

import dagger.MembersInjector;

import app.presenter.NewsPresenter;

public final class NewsListActivityInjector {
  public static void injectMembers(NewsListActivity instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
