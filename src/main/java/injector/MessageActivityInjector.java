/*
 * Writes each argument straight into the activity's matching field without checking it, so a null
 * leaves that field null; the two methods are independent and may run in either order.
 */
package injector;

import com.sysavex.tianshui.ui.activity.MessageActivity;

import adapters.MessageAdapter;
import app.presenter.MessagePresenter;

/**
 * Fills the two injected fields of a MessageActivity; each field has its own method.
 */
public final class MessageActivityInjector {
  public static void injectFirst(MessageActivity instance, MessageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSecond(MessageActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
