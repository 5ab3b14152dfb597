/*
 * Finds the list view and the empty-state guide view of FrgPoiHistory in its inflated layout and
 * nulls both fields on unbind. The lookups fail at construction if either id is missing, and a
 * second unbind throws because target is cleared first.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class FrgPoiHistory_ViewBinding implements Unbinder {
  public FrgPoiHistory target;

  public FrgPoiHistory_ViewBinding(FrgPoiHistory target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FrgPoiHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
    target.mLinearLayout = null;
  }
}
