/*
 * Collects an invoice heading and submits it through SubmitPresenter. A radio group selects the
 * invoice type, stored as "0", "1" or "2", and only type "1" shows the company section. On the add
 * button, submitInvoice checks the required fields for the chosen type, then the email format and
 * length, and passes all trimmed fields to the presenter. A showEmpty callback counts as success
 * and closes the screen, while showError shows a toast; the title view works as back.
 */
package com.sysavex.tianshui.ui.activity;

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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.di.ActivityComponent;

import module.ActivityModule;

import app.contract.SimpleLoadingView;

import app.presenter.SubmitPresenter;

/**
 * 票据添加抬头
 */
public class TicketAddTaiTouActivity extends BaseActivity implements SimpleLoadingView{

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
    @BindView(com.sysavex.xuanhua.R.id.tv_title)
    public TextView mTvTitle;

    /**
     * Starts at "0", matching the company section hidden in initUiAndListener, and changes only
     * when the radio listener fires.
     */
    public String invoiceType = "0";//发票类型

    public SubmitPresenter presenter;

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);

        // Reads each button's checked state rather than checkedId; if none is checked, for example
        // after clearCheck, invoiceType keeps its last value.
        rg_invoice.setOnCheckedChangeListener((group, checkedId) -> {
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
        });
        // Hidden at start because the listener runs only on later changes, not for the layout's
        // initial selection.
        ll_comp.setVisibility(View.GONE);
    }

    public static boolean isValidEmail(String email) {
        if (email == null || "".equals(email)) {
            return false;
        }
        // 简单匹配格式是否为xxx@xxx.xxx(xx).xx
        String stricterFilterString = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        Pattern emailPattern = Pattern.compile(stricterFilterString);
        Matcher matcher = emailPattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Type "1" requires name, tax id and email, while types "0" and "2" require only name and
     * email. Each check trims first, so a field holding only spaces counts as empty.
     */
    public final void submitInvoice() {
        if ("1".equals(invoiceType)) {
            if (TextUtils.isEmpty(mEdtName.getText().toString().trim())
                    || TextUtils.isEmpty(mEdtTaxid.getText().toString().trim())
                    || TextUtils.isEmpty(edt_mail.getText().toString().trim())
                    ) {
                showToast("请完善星标信息");
                return;
            }
        } else {
            if (TextUtils.isEmpty(mEdtName.getText().toString().trim())
                    || TextUtils.isEmpty(edt_mail.getText().toString().trim())
                    ) {
                showToast("请完善星标信息");
                return;
            }
        }

        // Runs only after the required check, so the email here is non-empty. An address of 51
        // trimmed characters fails even if it matches the pattern.
        if (!isValidEmail(edt_mail.getText().toString().trim())
                || edt_mail.getText().toString().trim().length() > 50) {
            showToast("邮箱错误，请重试");
            return;
        }
        //提交
        presenter.submitData(mEdtName.getText().toString().trim(),
                invoiceType,
                mEdtTaxid.getText().toString().trim(),
                mEdtBankName.getText().toString().trim(),
                mEdtBankNo.getText().toString().trim(),
                mEdtAddress.getText().toString().trim(),
                mEdtPhone.getText().toString().trim(),
                edt_mail.getText().toString().trim(),
                edt_remark.getText().toString().trim(), "1");
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * The presenter's empty-result callback serves as the success signal: a toast is shown, then
     * the screen closes.
     */
    @Override
    public void showEmpty() {
        showToast("添加成功");
        finish();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void setupActivityComponent() {
        // Injection fills presenter, which initUiAndListener attaches to first, so this has to run
        // before it.
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectTicketAddTaiTou(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_get_ticket_taitou_add;
    }

    @OnClick({com.sysavex.xuanhua.R.id.tv_title, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                submitInvoice();
                break;
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Detaches before the superclass teardown, the opposite order from ShareActivity.
        presenter.detachView();
        super.onDestroy();
    }
}
