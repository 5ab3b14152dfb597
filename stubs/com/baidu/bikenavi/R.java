package com.baidu.bikenavi;

/**
 * Stand-in for the resource class of Baidu's bike/walk navigation SDK, which isn't served. The only id
 * the app reads from it is the close button of its pay-order layout, which the app's own res defines.
 */
public final class R {

    public static final class id {
        public static final int close_btn = com.sysavex.tianshui.R.id.close_btn;
    }
}
