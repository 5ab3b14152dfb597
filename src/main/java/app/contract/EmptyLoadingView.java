/*
 * Callbacks for an empty state, a message and a loading indicator.
 */
package app.contract;

import app.base.BaseView;

public interface EmptyLoadingView extends BaseView {
    void showEmpty();
    void showMessage(String message);
    void showLoading();
    void hideLoading();
}
