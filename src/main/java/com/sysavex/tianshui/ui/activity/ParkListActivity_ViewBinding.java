/*
 * Looks up ParkListActivity's rv and tv_no in a source view, failing if either is missing or of
 * the wrong type, and clears both fields on unbind.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class ParkListActivity_ViewBinding implements Unbinder {
  public ParkListActivity target;

  public ParkListActivity_ViewBinding(ParkListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkListActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_no = null;
  }
}
