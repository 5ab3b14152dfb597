/*
 * Callbacks for loading, an empty state, an error and an error with a title.
 */
package app.contract;

import app.base.BaseView;

public interface SimpleStatusView extends BaseView {
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void onError(String errorMessage);
    void showSimpleError(String errorMessage, String title);
}
