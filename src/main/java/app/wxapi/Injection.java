/*
 * Gives a WXEntryActivity its LoginPresenter2 by assigning the activity's presenter field
 * directly.
 */
package app.wxapi;

import com.sysavex.tianshui.wxapi.WXEntryActivity;

import app.presenter.LoginPresenter2;

/**
 * Sets the login presenter on the WeChat entry activity.
 */
public final class Injection {
  public static void injectPresenter(WXEntryActivity instance, LoginPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
