/*
 * Edits an existing invoice title that arrives in the launching Intent under "data".
 * initUiAndListener attaches the presenter, reads that record, pre-fills the form through
 * fillForm, and only then registers the radio-group listener. Radio changes keep invoiceType in
 * step and toggle the company block ll_comp. A btn_add click runs submitInvoice, which validates
 * the fields and passes the trimmed values, plus the record's id and default flag, to the
 * presenter's submitPlate. The presenter reports back through the EmptyLoadingView callbacks,
 * where showEmpty means the save finished and closes the screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import app.contract.EmptyLoadingView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.PlateBindPresenter;

public class TicketEditTaiTouActivity extends BaseActivity implements EmptyLoadingView {

    @Inject
    public PlateBindPresenter ticketPresenter;

    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.edt_name)
    public EditText mEdtName;
    @BindView(R.id.edt_taxid)
    public EditText mEdtTaxid;
    @BindView(com.sysavex.xuanhua.R.id.edt_address)
    public EditText mEdtAddress;
    @BindView(R.id.edt_phone)
    public EditText mEdtPhone;
    @BindView(R.id.edt_bankName)
    public EditText mEdtBankName;
    @BindView(R.id.edt_bankNo)
    public EditText mEdtBankNo;
    @BindView(R.id.edt_mail)
    public EditText edt_mail;
    @BindView(R.id.edt_remark)
    public EditText edt_remark;

    @BindView(R.id.rg_invoice)
    public RadioGroup rg_invoice;

    @BindView(R.id.rb_invoice_one)
    public RadioButton rb_invoice_one;

    @BindView(R.id.rb_invoice_two)
    public RadioButton rb_invoice_two;

    @BindView(R.id.rb_invoice_three)
    public RadioButton rb_invoice_three;

    @BindView(R.id.ll_comp)
    public LinearLayout ll_comp;

    // "0" personal, "1" enterprise, "2" non-enterprise unit
    public String invoiceType = "0";

    /**
     * Record taken from the Intent; submitInvoice sends its id and isDefault back unchanged, and
     * fillForm dereferences it, so it must be set before either runs.
     */
    public QueryCustInvoiceInfoListBean.DataBean invoiceData;

    public static boolean isEmailValid(String email) {
        if (email != null && !"".equals(email)) {
            String REGEX =
                "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
            Pattern p = Pattern.compile(REGEX);
            Matcher matcher = p.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override public int getLayout() {
        return R.layout.activity_get_ticket_taitou_edit;
    }

    /**
     * Builds the activity's Dagger component and injects ticketPresenter, which initUiAndListener
     * and onDestroy dereference.
     */
    @Override public void setupActivityComponent() {
        ActivityComponent.builder()
            .activityModule(new ActivityModule(this))
            .applicationComponent(getApplicationComponent())
            .build()
            .injectTicketEditTaiTou(this);
    }

    /**
     * Detaches before super so the presenter stops calling back into a view that is being
     * destroyed.
     */
    @Override public void onDestroy() {
        ticketPresenter.detachView();
        super.onDestroy();
    }


    @Override public void initUiAndListener() {
        ticketPresenter.attachView(this);
        invoiceData = getIntent().getParcelableExtra("data");
        // Runs before the listener is registered, so the setChecked calls inside fillForm do not
        // reach onInvoiceTypeChanged; invoiceType is taken from the record instead.
        fillForm();
        rg_invoice.setOnCheckedChangeListener((group, checkedId) -> onInvoiceTypeChanged(group, checkedId));
    }

    /**
     * Ignores the checkedId argument and reads each button's checked state. The checked button
     * sets invoiceType to its code, and only the enterprise choice "1" shows ll_comp.
     */
    private void onInvoiceTypeChanged(RadioGroup radioGroup, int i) {
        if (rb_invoice_one.isChecked()) {
            invoiceType = "0";

            ll_comp.setVisibility(View.GONE);
        }
        if (rb_invoice_two.isChecked()) {
            invoiceType = "1";
            ll_comp.setVisibility(View.VISIBLE);
        }
        if (rb_invoice_three.isChecked()) {
            invoiceType = "2";
            ll_comp.setVisibility(View.GONE);
        }
    }



    @OnClick({ com.sysavex.xuanhua.R.id.tv_title,R.id.btn_add })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_add:
                submitInvoice();
                break;
        }
    }

    public final void submitInvoice() {
        if("1".equals(invoiceType)){
            if(TextUtils.isEmpty(mEdtName.getText().toString().trim())||TextUtils.isEmpty(mEdtTaxid.getText().toString().trim())||TextUtils.isEmpty(edt_mail.getText().toString().trim())){
                showToast("请完善星标信息");
                return;
            }
        }else{
            if(TextUtils.isEmpty(mEdtName.getText().toString().trim())||TextUtils.isEmpty(edt_mail.getText().toString().trim())){
                showToast("请完善星标信息");
                return;
            }
        }
        // Format is checked only after the required-field check, so an empty email gets the
        // required-field toast rather than this one.
        if (!isEmailValid(edt_mail.getText().toString().trim())) {
            showToast("邮箱错误，请重试");
            return;
        }

        // Every text field is sent trimmed, including tax id and bank fields that ll_comp may be
        // hiding.
        ticketPresenter.submitPlate(invoiceData.getId(),mEdtName.getText().toString().trim(), invoiceType, mEdtTaxid.getText().toString().trim(),
                mEdtBankName.getText().toString().trim(), mEdtBankNo.getText().toString().trim(),
                mEdtAddress.getText().toString().trim(), mEdtPhone.getText().toString().trim(), edt_mail.getText().toString().trim(), edt_remark.getText().toString().trim(),invoiceData.getIsDefault());
    }

    /**
     * Copies the record into the fields and sets invoiceType from it. "0" checks the first button
     * and hides ll_comp, "1" checks the second and shows it, and any other value, null included,
     * checks the third and shows ll_comp.
     */
    public final void fillForm() {
        mEdtName.setText(invoiceData.getName());
        mEdtTaxid.setText(invoiceData.getTaxid());
        mEdtBankName.setText(invoiceData.getBankName());
        mEdtBankNo.setText(invoiceData.getCardNo());
        mEdtAddress.setText(invoiceData.getAddress());
        mEdtPhone.setText(invoiceData.getPhone());
        edt_mail.setText(invoiceData.getEmail());
        edt_remark.setText(invoiceData.getRemark());
        invoiceType = invoiceData.getInvoiceType();
        if("0".equals(invoiceData.getInvoiceType())){
            rb_invoice_one.setChecked(true);
            ll_comp.setVisibility(View.GONE);

        }else if("1".equals(invoiceData.getInvoiceType())){
            rb_invoice_two.setChecked(true);
            ll_comp.setVisibility(View.VISIBLE);
        }else{
            rb_invoice_three.setChecked(true);
            ll_comp.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showMessage(String message) {
        showToast(message);
    }

    @Override public void showLoading() {
        showSpotDialog();
    }

    @Override public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * The presenter's completion signal on this screen: it shows a success toast and closes the
     * activity.
     */
    @Override public void showEmpty() {
        showToast("保存成功");
        finish();
    }
}
