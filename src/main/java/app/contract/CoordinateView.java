/*
 * Coordinate and error callbacks, with the indicator named progress instead of loading.
 */
package app.contract;

import app.base.BaseView;

public interface CoordinateView extends BaseView {
    void showCoordinate();
    void showError(String message);
    void showProgress();
    void hideProgress();
}
