/*
 * Action and empty-state callbacks; messages route to showError, which does nothing by default.
 */
package app.contract;

import app.base.BaseView;

public interface SimpleActionView extends BaseView {
    void showAction();
    void showActionEmpty();
    default void showError(String message) {}
    default void showMessage(String message) { showError(message); }
}
