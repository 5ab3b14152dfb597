/*
 * Binds CarManagerActivity's list and add-row fields to their layout views, failing if either id
 * is missing, and nulls them again in unbind, which throws on a second call. No click listeners
 * are bound here.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  public CarManagerActivity target;

  public CarManagerActivity_ViewBinding(CarManagerActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'recyclerView'", RecyclerView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_add = null;
  }
}
