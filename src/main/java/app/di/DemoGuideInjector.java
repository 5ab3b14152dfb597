/*
 * Single injection method, implemented by DemoGuideComponent, for a DemoGuideActivity.
 */
package app.di;

import com.sysavex.tianshui.ui.navi.DemoGuideActivity;

public interface DemoGuideInjector {
    void injectDemoGuideActivity(DemoGuideActivity activity);
}
