package app.contract;

import app.base.BaseView;

/**
 * Minimal view with loading, empty and error states.
 */
public interface EmptyLoadingView extends BaseView {
    void showEmpty();
    void showError(String errorMsg);
    void showLoading();
    void hideLoading();
}
