/*
 * Lists the petty-payment amounts the presenter supplies and lets the user pick one.
 * showPettyPayAmounts turns each server entry into a PettyPayNum row for PettyPlateAdapter; a tap
 * on a row comes back through onPlateClick, which marks that row alone as chosen and sends the new
 * setting. Neither presenter nor adapter is created in this class, so both must be set before
 * initUiAndListener runs.
 */
package com.sysavex.tianshui.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;
import com.sysavex.tianshui.bean.PettyPayNum;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PettyPlateAdapter;
import app.contract.PettyPayView;
import app.di.ActivityComponent;
import app.presenter.PettyPayPresenter;
import module.ActivityModule;

/**
 * Choose the amount up to which payments need no password; a tap switches petty payment on with
 * that amount.
 */
public class LittleCashPriceActivity extends BaseActivity implements PettyPayView, PettyPlateAdapter.PettyPlateClickListener {

    public PettyPlateAdapter adapter;

    public PettyPayPresenter presenter;

    @Override
    public int getLayout() {
        return R.layout.activity_accountdetail;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectLittleCashPrice(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.bindView(this);
        ((TextView) findViewById(com.sysavex.xuanhua.R.id.tv_title)).setText("‹ 免密金额");
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackPressed());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setListener(this);
        presenter.loadPettyPayAmount();
    }

    @Override
    public void showPettyPayAmounts(List<PettyPayAmountAndDescResponse.DataBean> dataBeanList) {
        List<PettyPayNum> nums = new ArrayList<>();
        // Description and amount go to separate fields, and the server's own selected flag decides
        // which row starts as chosen.
        for (PettyPayAmountAndDescResponse.DataBean bean : dataBeanList) {
            PettyPayNum num = new PettyPayNum();
            num.setPettyNumber(bean.getPettyPayDesc());
            num.setPettyNum(bean.getPettyPayAmount());
            num.setSelected(bean.isSelected());
            nums.add(num);
        }
        adapter.setPlates(nums);
    }

    @Override
    public void onPlateClick(PettyPayNum plate) {
        // Rows are compared by identity, so exactly the tapped row ends selected even if another
        // row holds the same amount.
        for (PettyPayNum num : adapter.plates) {
            num.setSelected(num == plate);
        }
        adapter.notifyDataSetChanged();
        // "1" is the value LittleCashWithoutPwdActivity sends when its switch is turned on, so
        // choosing an amount also switches petty payment on.
        presenter.submitPettyPayConfig("1", plate.getPettyNum());
    }

    @Override
    public void setPettyPayEnabled(boolean enable) {
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }
}
