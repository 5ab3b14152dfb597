/*
 * Generic callbacks for loading, a success page, a verified pay password, no data and errors.
 */
package app.contract;

import app.base.BaseView;

public interface BaseStatusView extends BaseView {
    void showLoading();
    void hideLoading();
    void openSuccessPage();
    void onPayPasswordVerified();
    void onNoData();
    void showError(String message);
}
