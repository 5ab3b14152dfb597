/*
 * Callbacks for a suggestion screen: the response, plain and titled errors, loading and success.
 */
package app.contract;

import com.sysavex.tianshui.bean.SuggestResponse;

import app.base.BaseView;

public interface SuggestView extends BaseView {
    void showSuggest(SuggestResponse response);

    void showError(String errorMessage);

    void showSimpleError(String errorMessage, String title);

    void showLoading();

    void hideLoading();

    void showSuccess();
}
