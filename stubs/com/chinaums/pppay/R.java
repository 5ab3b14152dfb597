package com.chinaums.pppay;

/**
 * Stand-in for the resource class of the Chinaums pay plug-in, which isn't served. The only value the
 * app reads from it is its white, which the app's own res defines.
 */
public final class R {

    public static final class color {
        public static final int white = com.sysavex.tianshui.R.color.white;
    }
}
