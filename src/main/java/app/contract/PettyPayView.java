/*
 * Callbacks for petty pay: the amount options, messages, errors, loading, a login redirect and
 * enabling the control.
 */
package app.contract;

import com.sysavex.tianshui.bean.PettyPayAmountAndDescResponse;

import java.util.List;

import app.base.BaseView;

public interface PettyPayView extends BaseView {
    void showPettyPayAmounts(List<PettyPayAmountAndDescResponse.DataBean> dataBeanList);

    void showMessage(String message);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void navigateToLogin();

    void setPettyPayEnabled(boolean enable);

    /**
     * A failed authorization redirects to login by default; setting an amount does nothing unless
     * overridden.
     */
    default void onAuthFailed() { navigateToLogin(); }

    default void setPettyPayAmount(String amount) {}
}
