package app.contract;

import l6.BaseView;

/**
 * Minimal view with loading, empty and error states.
 */
public interface SimpleLoadingView extends BaseView {
    void showEmpty();
    void showError(String error);
    void showLoading();
    void hideLoading();
}
