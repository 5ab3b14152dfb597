package app.contract;

import com.sysavex.tianshui.bean.AccountDetailResponse;

import java.util.List;

import app.base.BaseView;

/**
 * View for account detail entries, with refresh and an empty state.
 */
public interface AccountDetailView extends BaseView {
    void showAccountDetailList(List<AccountDetailResponse.DataBean.DataListBean> accountDetailList);

    void showError(String message);

    void onComplete();

    void showLoading();

    void hideLoading();

    /**
     * Used when the detail query returns no entries.
     */
    void onEmpty();

    void onRefresh();
}
