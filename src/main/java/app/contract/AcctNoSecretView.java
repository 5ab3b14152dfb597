/*
 * Callbacks for a screen that lists no-secret entries and reports a successful close, an empty
 * result, errors and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.AcctNoSecretBean;

import java.util.List;

import app.base.BaseView;

public interface AcctNoSecretView extends BaseView {
    void showAcctNoSecrets(List<AcctNoSecretBean.DataEntity> cityBeans);

    void showError(String message);

    void onCloseSuccess();

    void showLoading();

    void hideLoading();

    void onEmpty();
}
