/*
 * Subclasses JPush's JPushMessageReceiver unchanged; all behavior comes from the library class.
 */
package com.sysavex.tianshui.broadcast;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

}
