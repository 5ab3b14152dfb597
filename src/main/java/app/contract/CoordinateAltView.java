/*
 * Callbacks for showing a coordinate, an error and a loading indicator.
 */
package app.contract;

import app.base.BaseView;

public interface CoordinateAltView extends BaseView {
    void showCoordinate();
    void showError(String message);
    void showLoading();
    void hideLoading();
}
