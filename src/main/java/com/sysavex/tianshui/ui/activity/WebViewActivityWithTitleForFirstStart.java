package com.sysavex.tianshui.ui.activity;

/**
 * The terms and privacy pages shown on first start, before the user has agreed to them.
 */
public class WebViewActivityWithTitleForFirstStart extends WebViewActivityWithTitle {
}
