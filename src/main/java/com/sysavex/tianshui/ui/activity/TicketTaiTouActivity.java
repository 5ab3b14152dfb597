/*
 * Shows the customer's invoice titles and lets the user act on one. Every onResume asks the
 * presenter for the list, and showInvoiceList hands the result to the adapter. The adapter's row
 * buttons call back by id or by position. Delete and set-default go through the presenter, and
 * their success callbacks query the list again. The add, look and edit screens need no callback,
 * because returning here runs onResume and reloads the list.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.ui.dialog.TicketTaiTouAdapter;

import java.util.ArrayList;

import app.contract.InvoiceInfoListView;
import app.di.ActivityComponent;
import app.presenter.InvoicePresenter;
import module.ActivityModule;

/**
 * Invoice titles: list, add, view, edit, delete, make one the default, or use one for the invoice
 * being requested (returned to TicketSelectActivity as the "data" extra).
 */
public class TicketTaiTouActivity extends BaseActivity implements InvoiceInfoListView, TicketTaiTouAdapter.TicketActionListener {

    /**
     * Filled by the injection in setupActivityComponent; initUiAndListener and onResume both use
     * it, so it has to be set before either runs.
     */
    public InvoicePresenter presenter;

    /**
     * find, onLook, onEdit and onSetDefault read adapter.items, so ids and positions refer to the
     * list shown last.
     */
    public TicketTaiTouAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_taitou;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectTicketTaiTou(this);
    }

    @Override
    public void initUiAndListener() {
        // Attached before onResume's query so the list callback has a view to reach.
        presenter.attachView(this);
        adapter = new TicketTaiTouAdapter(this, this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackPressed());
        // A title added there appears once this screen resumes and reloads.
        findViewById(R.id.btn_commit).setOnClickListener(v -> startActivity(new Intent(this, TicketAddTaiTouActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after adding or editing a title.
        presenter.queryInvoiceList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Linear search by id over the shown items; returns null when none matches.
     */
    private QueryCustInvoiceInfoListBean.DataBean find(String id) {
        for (QueryCustInvoiceInfoListBean.DataBean item : adapter.items) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void onDelete(String id) {
        // Only the positive button calls the presenter; on success onInvoiceTitleRemoved reloads
        // the list.
        new AlertDialog.Builder(this)
                .setMessage("是否删除该发票抬头？")
                .setPositiveButton("确定", (dialog, which) -> presenter.removeInvoiceTitle(id))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onUse(String id) {
        // The chosen bean goes back to the screen that started this one for a result.
        setResult(RESULT_OK, new Intent().putExtra("data", find(id)));
        finish();
    }

    @Override
    public void onLook(int position) {
        // The bean at the tapped position goes along as the "data" extra.
        startActivity(new Intent(this, TicketLookTaiTouActivity.class).putExtra("data", adapter.items.get(position)));
    }

    @Override
    public void onEdit(int position) {
        startActivity(new Intent(this, TicketEditTaiTouActivity.class).putExtra("data", adapter.items.get(position)));
    }

    @Override
    public void onSetDefault(int position) {
        QueryCustInvoiceInfoListBean.DataBean item = adapter.items.get(position);
        // Resends the stored fields of the title as they are, with a trailing "1";
        // onInvoiceSubmitted then reloads so the list shows the new state.
        presenter.submitInvoice(item.getId(), item.getName(), item.getInvoiceType(), item.getTaxid(), item.getBankName(),
                item.getCardNo(), item.getAddress(), item.getPhone(), item.getEmail(), item.getRemark(), "1");
    }

    @Override
    public void showInvoiceList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> list) {
        // Replaces the adapter's items, so positions now index this list.
        adapter.setItems(list);
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void onInvoiceTitleRemoved() {
        // Reloads from the server instead of dropping the row locally.
        presenter.queryInvoiceList();
    }

    @Override
    public void onInvoiceSubmitted() {
        presenter.queryInvoiceList();
    }
}
