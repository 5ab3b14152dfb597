/*
 * Lets a coupon exchange report one of two outcomes: success, or an error message.
 */
package app.contract;

import app.base.BaseView;

/**
 * View for exchanging a coupon code.
 */
public interface ExchangeCardView extends BaseView {
    void onExchangeSuccess();
    void showError(String message);
}
