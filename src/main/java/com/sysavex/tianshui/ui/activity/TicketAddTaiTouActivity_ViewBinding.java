/*
 * Binds TicketAddTaiTouActivity's form. The constructor looks up the title view, the form fields,
 * the invoice radio group with its buttons, and the company section, storing each in the
 * activity's field. It also puts debounced click listeners on the title and the add button, both
 * routed to onViewClicked. unbind reverses this, nulling every activity field it set and removing
 * both listeners, so the activity's form methods can run only while bound.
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

public class TicketAddTaiTouActivity_ViewBinding implements Unbinder {
  public TicketAddTaiTouActivity target;

  public View viewTitle;

  public View viewAdd;

  public TicketAddTaiTouActivity_ViewBinding(final TicketAddTaiTouActivity target, View source) {
    this.target = target;

    View view;
    // The title is both stored as mTvTitle and made clickable, so one lookup serves both; castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These ids come from com.sysavex.tianshui.R, while tv_title and edt_address use the imported
    // com.sysavex.xuanhua.R. Each must exist in the inflated layout or the lookup throws.
    target.mEdtName = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtTaxid = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_taxid, "field 'mEdtTaxid'", EditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtBankName = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_bankName, "field 'mEdtBankName'", EditText.class);
    target.mEdtBankNo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_bankNo, "field 'mEdtBankNo'", EditText.class);
    target.edt_mail = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_mail, "field 'edt_mail'", EditText.class);
    target.edt_remark = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.edt_remark, "field 'edt_remark'", EditText.class);
    // The radio group and its three buttons must all be present, since the activity's change
    // listener reads every button.
    target.rg_invoice = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rg_invoice, "field 'rg_invoice'", RadioGroup.class);
    target.rb_invoice_one = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_one, "field 'rb_invoice_one'", RadioButton.class);
    target.rb_invoice_two = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_two, "field 'rb_invoice_two'", RadioButton.class);
    target.rb_invoice_three = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.rb_invoice_three, "field 'rb_invoice_three'", RadioButton.class);
    // The company section, shown only for invoice type "1".
    target.ll_comp = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
    // The add button only gets a click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.btn_add, "method 'onViewClicked'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TicketAddTaiTouActivity target = this.target;
    // Calling unbind twice throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so submitInvoice would hit null fields if it
    // ran after unbind.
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

    // Listeners are removed so stray clicks no longer reach the activity after unbinding.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
