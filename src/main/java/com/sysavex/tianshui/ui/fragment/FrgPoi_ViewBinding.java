/*
 * Binds the result list of FrgPoi from its inflated layout and nulls it on unbind. target is
 * cleared before the field, so calling unbind a second time throws.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class FrgPoi_ViewBinding implements Unbinder {
  public FrgPoi target;

  public FrgPoi_ViewBinding(FrgPoi target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FrgPoi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
  }
}
