/*
 * Callbacks for loading, a message and a successful send.
 */
package app.contract;

import app.base.BaseView;

public interface PayProgressView extends BaseView {
    void showLoading();
    void hideLoading();
    void showMessage(String error);
    void onSendSuccess();
}
