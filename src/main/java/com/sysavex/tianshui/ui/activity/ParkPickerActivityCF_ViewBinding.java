/*
 * Binds tv_nbr of a ParkPickerActivityCF from the given root view by id and clears it again on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class ParkPickerActivityCF_ViewBinding implements Unbinder {
  public ParkPickerActivityCF target;

  public ParkPickerActivityCF_ViewBinding(ParkPickerActivityCF target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.tv_nbr = Utils.findRequiredViewAsType(source, R.id.tv_nbr, "field 'tv_nbr'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkPickerActivityCF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_nbr = null;
  }
}
