/*
 * Single injection method, implemented by WxEntryComponent, for a WXEntryActivity.
 */
package app.di;

import com.sysavex.tianshui.wxapi.WXEntryActivity;

public interface WxEntryInjector {
    void injectWxEntryActivity(WXEntryActivity activity);
}
