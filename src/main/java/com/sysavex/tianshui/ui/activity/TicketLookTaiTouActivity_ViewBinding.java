/*
 * Assigns the text and layout views of TicketLookTaiTouActivity's layout straight into its fields
 * and routes tv_title clicks to onViewClicked. The title view is also kept here, so unbind can
 * remove its listener after the activity's fields are nulled. unbind nulls every field it set, and
 * a second call throws.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * Binds TicketLookTaiTouActivity's @BindView fields and its tv_title click to the layout's views.
 */
public class TicketLookTaiTouActivity_ViewBinding implements Unbinder {
    public TicketLookTaiTouActivity target;
    public View tvTitle;

    public TicketLookTaiTouActivity_ViewBinding(final TicketLookTaiTouActivity target, View source) {
        this.target = target;
        // One lookup serves both the field and the click. findRequiredView throws if tv_title is
        // missing, and its message names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        // castView fails if tv_title is not a TextView.
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        this.tvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup throws if its id is absent or the view is not of the given type, so the
        // layout must carry all ten remaining views.
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", TextView.class);
        target.mEdtTaxid = Utils.findRequiredViewAsType(source, R.id.edt_taxid, "field 'mEdtTaxid'", TextView.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", TextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", TextView.class);
        target.mEdtBankName = Utils.findRequiredViewAsType(source, R.id.edt_bankName, "field 'mEdtBankName'", TextView.class);
        target.mEdtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bankNo, "field 'mEdtBankNo'", TextView.class);
        target.edt_mail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edt_mail'", TextView.class);
        target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", TextView.class);
        target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
        target.ll_comp = Utils.findRequiredViewAsType(source, R.id.ll_comp, "field 'll_comp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is set to null.
        TicketLookTaiTouActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.tv_invoice = null;
        target.ll_comp = null;
        this.tvTitle.setOnClickListener(null);
        this.tvTitle = null;
    }
}
