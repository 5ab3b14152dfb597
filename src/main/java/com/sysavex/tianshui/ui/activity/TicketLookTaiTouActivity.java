/*
 * Shows one invoice title read-only. initUiAndListener takes the record from the Intent under
 * "data" and calls fillForm. fillForm copies every field into TextViews, shows the invoice type as
 * a text label, and shows the company block only for the enterprise type. No presenter or
 * injection is involved; a tv_title click goes back.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

public class TicketLookTaiTouActivity extends BaseActivity {

    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.edt_name)
    public TextView mEdtName;
    @BindView(R.id.edt_taxid)
    public TextView mEdtTaxid;
    @BindView(com.sysavex.xuanhua.R.id.edt_address)
    public TextView mEdtAddress;
    @BindView(R.id.edt_phone)
    public TextView mEdtPhone;
    @BindView(R.id.edt_bankName)
    public TextView mEdtBankName;
    @BindView(R.id.edt_bankNo)
    public TextView mEdtBankNo;
    @BindView(R.id.edt_mail)
    public TextView edt_mail;
    @BindView(R.id.edt_remark)
    public TextView edt_remark;

    @BindView(R.id.tv_invoice)
    public TextView tv_invoice;

    @BindView(R.id.ll_comp)
    public LinearLayout ll_comp;

    /**
     * Record from the Intent; fillForm dereferences it, so it must be set first.
     */
    public QueryCustInvoiceInfoListBean.DataBean invoiceInfo;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override public int getLayout() {
        return R.layout.activity_get_ticket_taitou_look;
    }

    @Override public void setupActivityComponent() {

    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void initUiAndListener() {
        invoiceInfo = getIntent().getParcelableExtra("data");
        fillForm();

    }

    /**
     * Type label: "2" shows the non-enterprise-unit text, "1" the enterprise text, and any other
     * value, null included, the personal text. ll_comp is visible only for "1". Example: type "2"
     * gets the non-enterprise label and ll_comp hidden.
     */
    public final void fillForm() {
        mEdtName.setText(invoiceInfo.getName());
        mEdtTaxid.setText(invoiceInfo.getTaxid());
        mEdtBankName.setText(invoiceInfo.getBankName());
        mEdtBankNo.setText(invoiceInfo.getCardNo());
        mEdtAddress.setText(invoiceInfo.getAddress());
        mEdtPhone.setText(invoiceInfo.getPhone());
        edt_mail.setText(invoiceInfo.getEmail());
        edt_remark.setText(invoiceInfo.getRemark());
        if ("2".equals(invoiceInfo.getInvoiceType())) {
            tv_invoice.setText("非企业性单位");
          }else if("1".equals(invoiceInfo.getInvoiceType())){
            tv_invoice.setText("企业");
          }else{
            tv_invoice.setText("个人");
          }
        if ("0".equals(invoiceInfo.getInvoiceType())) {

            ll_comp.setVisibility(View.GONE);
        } else if ("1".equals(invoiceInfo.getInvoiceType())) {
            ll_comp.setVisibility(View.VISIBLE);
        } else {
            ll_comp.setVisibility(View.GONE);
        }
    }


    /**
     * Only tv_title is clickable on this screen, and it behaves like the back button.
     */
    @OnClick({ com.sysavex.xuanhua.R.id.tv_title })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;

        }
    }


}
