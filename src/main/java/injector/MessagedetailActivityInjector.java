/*
 * Gives a MessagedetailActivity its MessageDetailAdapter and MessagePresenter2 through two
 * independent field assignments, which can run in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.MessagedetailActivity;

import dagger.MembersInjector;

import adapters.MessageDetailAdapter;

import app.presenter.MessagePresenter2;

public final class MessagedetailActivityInjector {
  public static void injectFirst(MessagedetailActivity instance, MessageDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(MessagedetailActivity instance, MessagePresenter2 presenter) {
    instance.presenter = presenter;
  }

}
