/*
 * Callbacks for a contact screen: messages, failures, an expired login, success and progress.
 */
package app.contract;

import app.base.BaseView;

public interface ContactView extends BaseView {
    void showContactItem();

    void showMessage(String message);

    void showFailMessage(String message);

    void showMessageAlt(String message);

    void showLoginExpired();

    void showSuccess();

    void showProgress();

    void hideProgress();
}
