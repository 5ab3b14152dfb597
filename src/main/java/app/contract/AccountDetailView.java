/*
 * Callbacks for an account detail list screen: the list, errors, loading and completion, plus
 * three default aliases that forward to those methods.
 */
package app.contract;

import com.sysavex.tianshui.bean.AccountDetailResponse;

import java.util.List;

import app.base.BaseView;

public interface AccountDetailView extends BaseView {
    void showAccountDetailList(List<AccountDetailResponse.DataBean.DataListBean> accountDetailList);

    void showError(String message);

    void onLoadError();

    void showLoading();

    void hideLoading();

    /**
     * The pay password was cleared.
     */
    void onNoNetwork();

    void onLoadComplete();

    /**
     * Defaults to onLoadError, so an invalid token is handled as a failed load unless the screen
     * overrides it.
     */
    default void onTokenInvalid() { onLoadError(); }

    default void onPasswordSet() { onLoadComplete(); }

    default void onPasswordCleared() { onNoNetwork(); }
}
