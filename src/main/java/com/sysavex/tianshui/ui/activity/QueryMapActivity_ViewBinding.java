/*
 * Connects the layout's views to the activity's fields and routes clicks on the location and
 * traffic buttons to its handlers. The constructor resolves every required view and keeps the two
 * clickable ones. unbind then detaches their listeners and clears every reference, and a second
 * unbind call throws.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.sysavex.tianshui.R;

public class QueryMapActivity_ViewBinding implements Unbinder {
  public QueryMapActivity target;

  public View locationView;

  public View roadConditionView;

  /**
   * Butterknife's findRequired helpers throw when a view is missing, so a layout without these ids
   * fails during binding.
   */
  public QueryMapActivity_ViewBinding(final QueryMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onLocationClick'");
    target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
    locationView = view;
    // The debouncing listener drops rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_roadCondition, "field 'iv_roadCondition' and method 'onDaoluClick'");
    target.iv_roadCondition = Utils.castView(view, R.id.iv_roadCondition, "field 'iv_roadCondition'", ImageView.class);
    roadConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDaoluClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.sysavex.xuanhua.R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryMapActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws instead of clearing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.iv_location = null;
    target.iv_roadCondition = null;
    target.mTvTitle = null;

    locationView.setOnClickListener(null);
    locationView = null;
    roadConditionView.setOnClickListener(null);
    roadConditionView = null;
  }
}
