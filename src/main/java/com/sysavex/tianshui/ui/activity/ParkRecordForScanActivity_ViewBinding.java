/*
 * Binds the views of ParkRecordForScanActivity by id and routes title-right clicks to
 * onViewClicked through a debouncing listener. The clicked view is kept in titleRightView so that
 * unbind can remove its listener after nulling the target's fields. A second unbind throws
 * IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;

public class ParkRecordForScanActivity_ViewBinding implements Unbinder {
  public ParkRecordForScanActivity target;

  /**
   * Kept only so unbind can reach the view after the target's field has been nulled.
   */
  public View titleRightView;

  public ParkRecordForScanActivity_ViewBinding(ParkRecordForScanActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one has been
    // handled, then calls onViewClicked on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'mTvExamine'", AppCompatTextView.class);
    target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'mLlCopy'", LinearLayoutCompat.class);
    target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ParkRecordForScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleRight = null;
    target.mTvExamine = null;
    target.mLlCopy = null;
    target.mMainTab = null;
    target.mMainViewpager = null;

    // The anonymous listener captures target, so removing it releases the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
