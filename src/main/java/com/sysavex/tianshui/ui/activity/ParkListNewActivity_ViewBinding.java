/*
 * Binds the activity's tab layout and view pager: the constructor finds both required views in the
 * source view and stores them in the activity's public fields, and unbind clears them again.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.widget.CustomScrollViewPager;

public class ParkListNewActivity_ViewBinding implements Unbinder {
    public ParkListNewActivity target;

    public ParkListNewActivity_ViewBinding(ParkListNewActivity target, View source) {
        this.target = target;

        target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
        target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", CustomScrollViewPager.class);
    }

    @Override
    public void unbind() {
        ParkListNewActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainTab = null;
        target.mMainViewpager = null;
    }
}
