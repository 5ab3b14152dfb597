/*
 * Fills the RecyclerView and the notice TextView of ParkRecordActivity from its root view, and
 * clears them on unbind.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

/**
 * The ids come from com.sysavex.xuanhua.R, the same R class the activity uses for its BindView ids.
 */
public class ParkRecordActivity_ViewBinding implements Unbinder {
  public ParkRecordActivity target;

  public ParkRecordActivity_ViewBinding(ParkRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkRecordActivity target = this.target;
    // The first unbind nulls target, so any later call fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.tv_content = null;
  }
}
