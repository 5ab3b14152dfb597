/*
 * Wires IndexActivity's tab bar to its views. The constructor looks up each required view in the
 * source view, writes it into the target's fields and gives the three tab containers one click
 * route to target.onClick. The containers are also kept in this object's own fields, because
 * unbind must later clear their listeners. unbind is the reverse step and may run only once: it
 * drops the target, nulls every view field on it and removes the click listeners.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.view.NoScrollViewPager;

/**
 * Binds the tab bar and the pager of the home screen, and routes clicks on the three tabs to
 * onClick.
 */
public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what makes a second unbind throw.
   */
  public IndexActivity target;

  public View firstView;

  public View findView;

  public View lastView;

  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method in the message; castView likewise fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.rl_first, "field 'mRlFirst' and method 'onClick'");
    target.mRlFirst = Utils.castView(view, R.id.rl_first, "field 'mRlFirst'", LinearLayout.class);
    firstView = view;
    // Each container passes the clicked view to the same target.onClick; the debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'mImgFirst'", ImageView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find, "field 'mRlFind' and method 'onClick'");
    target.mRlFind = Utils.castView(view, R.id.rl_find, "field 'mRlFind'", LinearLayout.class);
    findView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'mImgFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_last, "field 'mRlLast' and method 'onClick'");
    target.mRlLast = Utils.castView(view, R.id.rl_last, "field 'mRlLast'", LinearLayout.class);
    lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgLast = Utils.findRequiredViewAsType(source, R.id.img_last, "field 'mImgLast'", ImageView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlFirst = null;
    target.mImgFirst = null;
    target.mTvFirst = null;
    target.mRlFind = null;
    target.mImgFind = null;
    target.mTvFind = null;
    target.mRlLast = null;
    target.mImgLast = null;
    target.mTvLast = null;
    target.mPager = null;

    // The anonymous listeners hold the constructor's target, so the tab views would keep the
    // activity reachable until their listeners are removed.
    firstView.setOnClickListener(null);
    firstView = null;
    findView.setOnClickListener(null);
    findView = null;
    lastView.setOnClickListener(null);
    lastView = null;
  }
}
