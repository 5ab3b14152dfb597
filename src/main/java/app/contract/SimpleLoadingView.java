/*
 * Callbacks for an empty state, an error and a loading indicator.
 */
package app.contract;

import app.base.BaseView;

public interface SimpleLoadingView extends BaseView {
    void showEmpty();
    void showError(String error);
    void showLoading();
    void hideLoading();
}
