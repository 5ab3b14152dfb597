/*
 * Binds the title-right TextView, the TabLayout and the CustomScrollViewPager of
 * ParkRecordActivity2 from the root view, each by id with a type check, and nulls them on unbind.
 * Calling unbind on a binding that is already cleared throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.widget.CustomScrollViewPager;

public class ParkRecordActivity2_ViewBinding implements Unbinder {
  public ParkRecordActivity2 target;

  public ParkRecordActivity2_ViewBinding(ParkRecordActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has a different type, so the
    // layout must contain all three ids.
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", CustomScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ParkRecordActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRight = null;
    target.mMainTab = null;
    target.mMainViewpager = null;
  }
}
