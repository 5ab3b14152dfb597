/*
 * Callbacks for a list screen of no-secret entries: the entries, their count, retry and empty
 * states, errors and loading indicators.
 */
package app.contract;

import com.sysavex.tianshui.bean.AcctNoSecretBean;

import java.util.List;

import app.base.BaseView;

public interface AcctNoSecretListView extends BaseView {

    void showAcctNoSecretCount(int count);

    void showAcctNoSecrets(List<AcctNoSecretBean.DataEntity> acctNoSecrets);

    void showAcctNoSecretRetry();

    void showAcctNoSecretEmpty();

    void showError(String message);

    void showLoading();

    void hideLoading();

}
