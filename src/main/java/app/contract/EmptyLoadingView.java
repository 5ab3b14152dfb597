package app.contract;

import l6.BaseView;

/**
 * Minimal view with loading, empty and error states.
 */
public interface EmptyLoadingView extends BaseView {
    void showEmpty();
    void showError(String errorMsg);
    void showLoading();
    void hideLoading();
}
