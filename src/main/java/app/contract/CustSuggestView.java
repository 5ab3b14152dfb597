/*
 * Callbacks for a suggestion list screen: the entries, an error message and loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.CustSuggestForAPP;

import java.util.ArrayList;

import app.base.BaseView;

public interface CustSuggestView extends BaseView {
    void showCustSuggests(ArrayList<CustSuggestForAPP.DataBean> list);

    void showError(String message);

    void showLoading();

    void hideLoading();
}
