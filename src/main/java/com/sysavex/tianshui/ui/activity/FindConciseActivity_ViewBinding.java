/*
 * Binds the four GridView fields of FindConciseActivity from an inflated view tree and clears them
 * again. The constructor looks each view up by id and assigns it to the matching public field.
 * unbind nulls those fields and its own activity reference, so a second unbind throws
 * IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class FindConciseActivity_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and the first unbind; unbind uses it as its already-cleared
   * flag.
   */
  public FindConciseActivity activity;

  public FindConciseActivity_ViewBinding(FindConciseActivity activity,
                                         View source) {

    this.activity = activity;

    // findRequiredViewAsType fails when the id is absent or not a GridView; the quoted field name
    // goes into that error message.
    activity.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend,
                                                         "field 'mGrRecommend'",
                                                         GridView.class);
    activity.mGrCar = Utils.findRequiredViewAsType(source, R.id.gr_car, "field 'mGrCar'",
                                                   GridView.class);
    activity.mGrCarFw = Utils.findRequiredViewAsType(source, R.id.gr_car_fw,
                                                     "field 'mGrCarFw'",
                                                     GridView.class);
    activity.mGrLife = Utils.findRequiredViewAsType(source, R.id.gr_life, "field" +
                                                    " 'mGrLife'",
                                                    GridView.class);
  }

  @Override
  public void unbind() {
    FindConciseActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mGrRecommend = null;
    target.mGrCar = null;
    target.mGrCarFw = null;
    target.mGrLife = null;
  }
}
