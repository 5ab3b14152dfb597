/*
 * Butter Knife binding for TicketEditTaiTouActivity. The constructor looks up each required view
 * by id in source, casts it into the activity's public field, and routes tv_title and btn_add
 * clicks to onViewClicked through debouncing listeners. It keeps those two clickable views so
 * unbind can detach their listeners. unbind nulls every field it set, and a second call throws
 * IllegalStateException.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class TicketEditTaiTouActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  public TicketEditTaiTouActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View titleView;

  public View addView;

  public TicketEditTaiTouActivity_ViewBinding(TicketEditTaiTouActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error Butter Knife raises if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not dispatch
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtTaxid = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_taxid, "field 'mEdtTaxid'", EditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtBankName = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_bankName, "field 'mEdtBankName'", EditText.class);
    target.mEdtBankNo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_bankNo, "field 'mEdtBankNo'", EditText.class);
    target.edt_mail = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_mail, "field 'edt_mail'", EditText.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_remark, "field 'edt_remark'", EditText.class);
    target.rg_invoice = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rg_invoice, "field 'rg_invoice'", RadioGroup.class);
    target.rb_invoice_one = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_one, "field 'rb_invoice_one'", RadioButton.class);
    target.rb_invoice_two = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_two, "field 'rb_invoice_two'", RadioButton.class);
    target.rb_invoice_three = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_three, "field 'rb_invoice_three'", RadioButton.class);
    target.ll_comp = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
    // btn_add has no field on the activity, so only the view is looked up, to attach the listener.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads into a local and clears the field before nulling views, so any later call hits the
    // null check.
    TicketEditTaiTouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtName = null;
    target.mEdtTaxid = null;
    target.mEdtAddress = null;
    target.mEdtPhone = null;
    target.mEdtBankName = null;
    target.mEdtBankNo = null;
    target.edt_mail = null;
    target.edt_remark = null;
    target.rg_invoice = null;
    target.rb_invoice_one = null;
    target.rb_invoice_two = null;
    target.rb_invoice_three = null;
    target.ll_comp = null;

    // Removing the listeners drops the anonymous classes' reference to the old target.
    titleView.setOnClickListener(null);
    titleView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
