/*
 * Drives invoice requests with InvoicePresenter2. It loads the payable orders for invoiceType and
 * the saved titles, shows the orders through TicketSelectAdapter, and recalculates the selected
 * total each time the adapter reports a change. Selection lives in the adapter's checked states,
 * read by index against adapter.items, and title holds the chosen invoice title. confirm shows a
 * summary dialog whose button submits the title's fields, the selected orders and their total, and
 * the presenter's outcome opens TicketAddResultActivity.
 */
package com.sysavex.tianshui.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;
import com.sysavex.tianshui.ui.adapter.TicketSelectAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.binding.TicketCommitDialogBinding;
import app.contract.InvoiceInfoView;
import app.di.ActivityComponent;
import app.presenter.InvoicePresenter2;
import app.util.FeeFormatter;
import module.ActivityModule;

/**
 * Request an e-invoice: pick paid orders of one kind (extra "invoiceType": "1" parking, "2" member
 * cards, "3" top-ups) and an invoice title (the default one, or one chosen on TicketTaiTouActivity),
 * confirm in the commit dialog, and see the result on TicketAddResultActivity.
 */
public class TicketSelectActivity extends BaseActivity implements InvoiceInfoView, TicketSelectAdapter.SelectionListener {

    /**
     * Request code for picking a title on TicketTaiTouActivity.
     */
    private static final int REQUEST_TITLE = 1;

    public InvoicePresenter2 presenter;

    public TicketSelectAdapter adapter;

    public String invoiceType;

    /**
     * The title used for submission. While it is null, the screen shows a prompt and confirm opens
     * the title picker.
     */
    public QueryCustInvoiceInfoListBean.DataBean title;

    private TextView totalText;

    private TextView titleText;

    private CheckBox allBox;

    @Override
    public int getLayout() {
        return R.layout.activity_ticket_select;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectTicketSelect(this);
    }

    @Override
    public void initUiAndListener() {
        // Read before the adapter and the order query, which both use it.
        invoiceType = getIntent().getStringExtra("invoiceType");
        presenter.attachView(this);
        adapter = new TicketSelectAdapter(this, this, invoiceType);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        totalText = findViewById(R.id.tv_money);
        titleText = findViewById(R.id.tv_name);
        allBox = findViewById(R.id.cb_all);
        // The box's new checked state decides between selecting and clearing every row.
        allBox.setOnClickListener(v -> {
            if (allBox.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.deselectAll();
            }
        });
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ll_taitou).setOnClickListener(v -> chooseTitle());
        findViewById(R.id.btn_commit).setOnClickListener(v -> confirm());
        // Orders and titles load independently; whichever answers first updates its own part of
        // the screen.
        presenter.loadPayOrders(invoiceType);
        presenter.loadInvoiceList();
    }

    private void chooseTitle() {
        startActivityForResult(new Intent(this, TicketTaiTouActivity.class), REQUEST_TITLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TITLE) {
            if (resultCode == RESULT_OK) {
                // The picked title replaces the current one, even if another title is marked
                // default.
                showTitle(data.getParcelableExtra("data"));
            } else {
                // Titles may have been added, edited or deleted there.
                presenter.loadInvoiceList();
            }
        }
    }

    private ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selectedOrders() {
        ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selected = new ArrayList<>();
        // Index i pairs an order with its checked state. A null or false state counts as unchecked
        // because only Boolean.TRUE is accepted.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (Boolean.TRUE.equals(adapter.getCheckedStates().get(i))) {
                selected.add(adapter.items.get(i));
            }
        }
        return selected;
    }

    /** Sum of the selected orders' paid amounts, in fen. */
    private String total(ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> orders) {
        // An empty selection gives "0". Each amount is added through BigDecimal and printed
        // without exponent notation.
        BigDecimal sum = BigDecimal.ZERO;
        for (QueryRntPayOrderForInvoiceBean.DataBean order : orders) {
            sum = sum.add(new BigDecimal(order.getOrderActFee()));
        }
        return sum.toPlainString();
    }

    @Override
    public void onSelectionChanged() {
        ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selected = selectedOrders();
        totalText.setText("¥ " + FeeFormatter.format(total(selected)) + "（" + selected.size() + "笔）");
        // The all box is checked only when at least one order exists and every one is selected.
        // For example, 3 of 3 checks it, 2 of 3 clears it, and an empty list leaves it clear.
        allBox.setChecked(!selected.isEmpty() && selected.size() == adapter.items.size());
    }

    private void confirm() {
        ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selected = selectedOrders();
        if (selected.isEmpty()) {
            showToast("请选择开票订单");
            return;
        }
        // No order reaches the dialog without a title; the picker opens so one can be added or
        // chosen.
        if (title == null) {
            showToast("请添加发票抬头");
            chooseTitle();
            return;
        }
        // The selection and sum are fixed here, so the submit button sends exactly what the dialog
        // shows.
        String sum = total(selected);
        Dialog dialog = new Dialog(this);
        TicketCommitDialogBinding binding = TicketCommitDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.tvName.setText(title.getName());
        // "1" and "2" pick the two organisation labels, and any other value shows the individual
        // label.
        binding.tvType.setText("1".equals(title.getInvoiceType()) ? "企业" : "2".equals(title.getInvoiceType()) ? "非企业性单位" : "个人");
        binding.tvCount.setText(selected.size() + "笔");
        binding.tvMoney.setText("¥ " + FeeFormatter.format(sum));
        binding.imgClose.setOnClickListener(v -> dialog.dismiss());
        binding.btnCommit.setOnClickListener(v -> {
            dialog.dismiss();
            presenter.submitInvoice(title.getName(), title.getInvoiceType(), title.getTaxid(), title.getBankName(),
                    title.getCardNo(), title.getAddress(), title.getPhone(), title.getEmail(), title.getRemark(),
                    selected, sum);
        });
        dialog.show();
    }

    private void showTitle(QueryCustInvoiceInfoListBean.DataBean title) {
        this.title = title;
        titleText.setText(title == null ? "请选择发票抬头" : title.getName());
    }

    @Override
    public void showInvoiceInfoList(ArrayList<QueryCustInvoiceInfoListBean.DataBean> list) {
        // Starts from the first title and lets any title marked default override it; if several
        // are marked, the last one wins. An empty list clears the title.
        QueryCustInvoiceInfoListBean.DataBean chosen = list.isEmpty() ? null : list.get(0);
        for (QueryCustInvoiceInfoListBean.DataBean item : list) {
            if ("1".equals(item.getIsDefault())) {
                chosen = item;
            }
        }
        showTitle(chosen);
    }

    @Override
    public void showInvoiceOrders(ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> dataList) {
        adapter.setData(dataList);
        // Recomputes the total and the all box for the new list.
        onSelectionChanged();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    private void showResult(boolean success, String message) {
        // The amount passed to the result screen is recomputed from the current selection.
        ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> selected = selectedOrders();
        Intent intent = new Intent(this, TicketAddResultActivity.class);
        intent.putExtra("flag", success);
        intent.putExtra("name", title.getName());
        intent.putExtra("taxid", title.getTaxid());
        intent.putExtra("money", total(selected));
        intent.putExtra("email", title.getEmail());
        intent.putExtra("msg", TextUtils.isEmpty(message) ? "" : message);
        startActivity(intent);
        // On failure, this screen stays open under the result so the user can come back and try
        // again.
        if (success) {
            finish();
        }
    }

    @Override
    public void showFailMessage(String message) {
        showResult(false, message);
    }

    @Override
    public void showSuccessMessage(String message) {
        showResult(true, message);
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
