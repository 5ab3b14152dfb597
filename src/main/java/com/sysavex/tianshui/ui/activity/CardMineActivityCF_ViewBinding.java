/*
 * Assigns the tab strip and the pager of CardMineActivityCF from the inflated layout, checking
 * each view's type, and clears both fields again on unbind.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;

public class CardMineActivityCF_ViewBinding implements Unbinder {
    public CardMineActivityCF target;

    public CardMineActivityCF_ViewBinding(CardMineActivityCF target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if main_tab is missing or is not a TabLayout.
        target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
        target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        CardMineActivityCF target = this.target;
        // Copies target to a local before clearing it, so the activity's fields can still be
        // nulled below. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainTab = null;
        target.mMainViewpager = null;
    }
}
