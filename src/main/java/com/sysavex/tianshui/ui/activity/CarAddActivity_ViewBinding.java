/*
 * Wires CarAddActivity's annotated fields to views in the inflated layout, and its quick-add
 * button to onClick, then undoes that in unbind. The constructor does all lookups at once. Each
 * findRequiredView call fails if the id is absent, and the quoted text names the field or method
 * in that failure. unbind clears target first, so a second call throws; it then nulls every bound
 * field and removes the button's listener.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class CarAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the guard against being called
   * twice.
   */
  public CarAddActivity target;

  /**
   * Kept only so unbind can detach the listener from the quick-add button.
   */
  public View quickAddView;

  public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_province_type = Utils.findRequiredViewAsType(source, R.id.tv_province_type, "field 'tv_province_type'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.tv_num4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tv_num4'", TextView.class);
    target.tv_num5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tv_num5'", TextView.class);
    target.tv_num6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tv_num6'", TextView.class);
    target.line6 = Utils.findRequiredView(source, R.id.line_num6, "field 'line6'");
    target.cb_new_energy = Utils.findRequiredViewAsType(source, R.id.cb_new_energy, "field 'cb_new_energy'", CheckBox.class);
    target.gr_car_type = Utils.findRequiredViewAsType(source, R.id.gr_car_type, "field 'gr_car_type'", RadioGroup.class);
    target.rb_bule = Utils.findRequiredViewAsType(source, R.id.rb_bule, "field 'rb_bule'", RadioButton.class);
    target.rb_yellow = Utils.findRequiredViewAsType(source, R.id.rb_yellow, "field 'rb_yellow'", RadioButton.class);
    target.rb_white = Utils.findRequiredViewAsType(source, R.id.rb_white, "field 'rb_white'", RadioButton.class);
    target.rb_black = Utils.findRequiredViewAsType(source, R.id.rb_black, "field 'rb_black'", RadioButton.class);
    target.rb_green = Utils.findRequiredViewAsType(source, R.id.rb_green, "field 'rb_green'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_quick_add, "method 'onClick'");
    quickAddView = view;
    // Butterknife's debouncing listener drops a click that follows another too quickly, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_province = null;
    target.tv_province_type = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.tv_num4 = null;
    target.tv_num5 = null;
    target.tv_num6 = null;
    target.line6 = null;
    target.cb_new_energy = null;
    target.gr_car_type = null;
    target.rb_bule = null;
    target.rb_yellow = null;
    target.rb_white = null;
    target.rb_black = null;
    target.rb_green = null;

    // Removing the listener drops the anonymous listener and, with it, its captured reference to
    // target.
    quickAddView.setOnClickListener(null);
    quickAddView = null;
  }
}
