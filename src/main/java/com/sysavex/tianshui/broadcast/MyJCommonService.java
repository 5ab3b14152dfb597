/*
 * Subclasses JPush's JCommonService unchanged; all behavior comes from the library class.
 */
package com.sysavex.tianshui.broadcast;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
