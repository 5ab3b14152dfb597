/*
 * Callbacks for a suggestion detail screen: the entries, errors, loading and success.
 */
package app.contract;

import com.sysavex.tianshui.bean.CCustSuggestDetail;

import java.util.ArrayList;

import app.base.BaseView;

public interface CCustSuggestDetailView extends BaseView {
    void showCCustSuggests(ArrayList<CCustSuggestDetail.DataBean> list);

    void showError(String message);

    void showLoading();

    void hideLoading();

    void showSuccess();

    /**
     * Just calls hideLoading, so both names close the same indicator.
     */
    default void dismissProgressDialog() { hideLoading(); }
}
