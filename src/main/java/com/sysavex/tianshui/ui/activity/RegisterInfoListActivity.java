/*
 * Lists the user's registrations page by page from BusinessListPresenter. Every request goes
 * through load, which marks a request as out and remembers its page; showTdBusiness then adopts
 * that page, replaces the rows for page 1 or appends for later ones, and toggles the empty view.
 * Loads start at launch, on pull to refresh, when scrolling down reaches the last row and when a
 * form returns RESULT_OK.
 */
package com.sysavex.tianshui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;
import com.sysavex.tianshui.bean.QueryTdCCustBusinessForPage;
import com.sysavex.tianshui.ui.dialog.DialogRegisterTypeSelect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.contract.TdCustBusinessView;
import app.di.ActivityComponent;
import app.presenter.BusinessListPresenter;
import module.ActivityModule;

/**
 * The user's registrations for discount cards, personal or merchant, page by page: a row opens its
 * review result, "add" chooses the kind (DialogRegisterTypeSelect) and opens its form.
 */
public class RegisterInfoListActivity extends BaseActivity implements TdCustBusinessView {
    private static final int REQUEST_REGISTER = 291;

    public BusinessListPresenter presenter;
    /**
     * Shared with RecordAdapter, which reads it directly; being final, only its contents ever
     * change.
     */
    public final ArrayList<QueryTdCCustBusinessForPage.DataBean.DataListBean> records = new ArrayList<>();
    public int page = 1;
    public int pages = 1;
    private boolean loading;
    /**
     * Page of the request in flight; page takes this value only once the answer arrives.
     */
    private int loadingPage = 1;
    public SwipeRefreshLayout swipe;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_register_info_list;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .injectRegisterInfoList(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_add).setOnClickListener(v -> new DialogRegisterTypeSelect(this, this::openForm).show());
        swipe = findViewById(R.id.swipe);
        // A refresh asks for page 1, whose answer replaces every row.
        swipe.setOnRefreshListener(() -> load(1));
        RecyclerView list = findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new RecordAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last row shows.
                if (dy > 0 && !loading && page < pages && layoutManager.findLastVisibleItemPosition() == records.size() - 1) {
                    // Only downward scrolls count. With 20 rows loaded, page 2 of 3, and the last
                    // visible position at 19, this asks for page 3.
                    load(page + 1);
                }
            }
        });
        load(1);
    }

    private void load(int pageNo) {
        // Set before the call so a scroll during the request cannot ask again; showError,
        // hideLoading and showTdBusiness clear it.
        loading = true;
        loadingPage = pageNo;
        presenter.loadPage(pageNo);
    }

    /** Type 3 is a personal registration, 4 a merchant or enterprise one. */
    private void openForm(int type) {
        // Any type other than 3 opens RegisterShopActivity.
        Class<?> form = type == 3 ? RegisterUserActivity.class : RegisterShopActivity.class;
        startActivityForResult(new Intent(this, form), REQUEST_REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a form that returned RESULT_OK reloads, and the list restarts from page 1.
        if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            load(1);
        }
    }

    @Override
    public void showTdBusiness(ArrayList<QueryTdCCustBusinessForPage.DataBean.DataListBean> list, int pageCount) {
        // Adopting loadingPage here means a failed request leaves page at the last page that
        // arrived; with page 2 shown and page 3 failing, the next scroll asks for 3 again.
        page = loadingPage;
        loading = false;
        pages = pageCount;
        if (page == 1) {
            records.clear();
        }
        // A null list counts as empty; page and pages are still taken from the answer.
        if (list != null) {
            records.addAll(list);
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.ll_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        loading = false;
        showToast(message);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        loading = false;
        dismissSpotDialog();
        // Also stops the pull-to-refresh spinner, which SwipeRefreshLayout keeps showing
        // otherwise.
        swipe.setRefreshing(false);
    }

    @Override
    public void toLogin() {
        navigateToLogin();
        // The list finishes too, so it is not left under the login screen.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_register_info, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            QueryTdCCustBusinessForPage.DataBean.DataListBean record = records.get(position);
            // Views are looked up by id on every bind. Business type "3" shows as personal and any
            // other as merchant or enterprise, as in openForm; createDate is read as epoch
            // milliseconds in the default time zone, and 0 or less shows blank.
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.tv_name)).setText(record.getBusinessName());
            ((TextView) item.findViewById(R.id.tv_type)).setText("3".equals(record.getBusinessType()) ? "个人认证" : "商户/企业认证");
            // State 3 is a rejected registration, 2 an approved one; anything else is still waiting.
            int state = record.getExamineState();
            ((TextView) item.findViewById(R.id.tv_state)).setText(state == 3 ? "审核未通过" : state == 2 ? "审核通过" : "审核中");
            ((TextView) item.findViewById(R.id.tv_time)).setText(record.getCreateDate() > 0
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(record.getCreateDate())) : "");
            // The row's record goes to RegisterShopOkActivity under "data", whatever its business
            // type.
            item.setOnClickListener(v -> startActivity(new Intent(RegisterInfoListActivity.this, RegisterShopOkActivity.class)
                    .putExtra("data", record)));
        }

        @Override
        public int getItemCount() {
            return records.size();
        }
    }
}
