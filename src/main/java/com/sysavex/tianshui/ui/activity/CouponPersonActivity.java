/*
 * Lets the user pick one coupon, or the "none" radio button, for a parking payment and returns the
 * choice to the caller. initUiAndListener reads the payment details from the launching Intent and
 * hands them to presenter.submitParkingPayment. The presenter then delivers the coupon list to
 * showCertificates. The radio button and the adapter's selection exclude each other: checking the
 * button sets the adapter's selection to -1, and the adapter can uncheck the button through
 * uncheckCheckBox. onBackPressed turns whichever state is active into result extras.
 */
package com.sysavex.tianshui.ui.activity;

import app.adapter.CouponListAdapter;
import app.contract.CertificateListView;
import app.di.ActivityComponent;
import module.ActivityModule;
import app.presenter.CertificatePresenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.CertificateMyBean;
import com.sysavex.xuanhua.R;

import java.util.List;

import javax.inject.Inject;

public class CouponPersonActivity extends BaseActivity implements CertificateListView {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;
    public CouponListAdapter adapter;
    @BindView(com.sysavex.tianshui.R.id.cb)
    public RadioButton mCb;

    @BindView(com.sysavex.tianshui.R.id.ll_ticket)
    public LinearLayoutCompat ll_ticket;

    @BindView(R.id.ll_empty)
    public LinearLayoutCompat ll_empty;


    @Inject
    public CertificatePresenter presenter;

    /**
     * These "" values are overwritten in initUiAndListener by getStringExtra, which returns null
     * for a missing key. carType is the only one of them forced back to "".
     */
    public String plateNo = "", parkDuration = "", parkingFee = "", carNumber = "";
    public String carType = "";
    public String payType = "";

    @Override
    public int getLayout() {
        return com.sysavex.tianshui.R.layout.activity_coupon_person;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectCouponPerson(this);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initUiAndListener() {
        plateNo = getIntent().getStringExtra("plNo");
        parkDuration = getIntent().getStringExtra("parkdura");
        parkingFee = getIntent().getStringExtra("parkingFee");
        carNumber = getIntent().getStringExtra("carNumber");
        // An absent or empty carType extra becomes "", so the presenter never receives null for
        // it.
        if (TextUtils.isEmpty(getIntent().getStringExtra("carType"))){
            carType = "";
        } else {
            carType = getIntent().getStringExtra("carType");
        }
        payType = getIntent().getStringExtra("payType");
        presenter.attachView(this);
        mTvTitle.setOnClickListener(this::onBackClicked);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Passes uncheckCheckBox to the adapter as a callback, so the adapter can clear the "none"
        // button.
        adapter = new CouponListAdapter(this, this::uncheckCheckBox);
        mRecyclerView.setAdapter(adapter);
        presenter.submitParkingPayment(plateNo, parkDuration
                ,parkingFee,carNumber
                ,carType
                ,payType
                );
        // The listener is registered before setChecked(true), so the initial check already runs
        // onCheckChanged and starts with no adapter row selected.
        mCb.setOnCheckedChangeListener(this::onCheckChanged);
        mCb.setChecked(true);
    }

    private void uncheckCheckBox() {
        mCb.setChecked(false);
    }

    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the transition to checked resets the selection; unchecking leaves whatever row the
        // adapter holds.
        if (isChecked) {
            adapter.setSelectedPosition(-1);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        // When the button is checked, every extra is blank except a fixed money text. Otherwise
        // each extra is read from the row at getSelectedPosition, so this branch expects that
        // position to index a real coupon.
        if (mCb.isChecked()) {
            intent.putExtra("cardId", "");
            intent.putExtra("cardNo", "");
            intent.putExtra("couponType", "");
            intent.putExtra("disValue", "");
            intent.putExtra("couponTypes", "");
            intent.putExtra("name", "");
            intent.putExtra("money", "项优惠可用");
        } else {
            intent.putExtra("name", adapter.getCoupons().get(adapter.getSelectedPosition()).getFullCutValueAllName());
            intent.putExtra("cardId", adapter.getCoupons().get(adapter.getSelectedPosition()).getCustCardId());
            intent.putExtra("cardNo", adapter.getCoupons().get(adapter.getSelectedPosition()).getCardNo());
            intent.putExtra("couponType",adapter.getCoupons().get(adapter.getSelectedPosition()).getCouponType());
            intent.putExtra("disValue", adapter.getCoupons().get(adapter.getSelectedPosition()).getDiscValue());
            intent.putExtra("couponTypes", adapter.getCoupons().get(adapter.getSelectedPosition()).getCouponsType());
            // money carries the same discount value as disValue.
            intent.putExtra("money", adapter.getCoupons().get(adapter.getSelectedPosition()).getDiscValue());
        }
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showCertificates(List<CertificateMyBean.DataEntity> responseBean) {

        // The adapter gets the list even when it is empty; only the panel visibility depends on
        // its size.
        adapter.setData(responseBean);
        if (responseBean.size() > 0){
            ll_ticket.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_ticket.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

}
