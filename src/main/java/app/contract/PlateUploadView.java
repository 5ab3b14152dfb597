/*
 * Reports the path of the picked image, a successful submission or an error tip, with a loading
 * state shown around the upload.
 */
package app.contract;

import app.base.BaseView;

/**
 * View for sending a card picture for examination.
 */
public interface PlateUploadView extends BaseView {
    void onCardImagePath(String imagePath);
    void onSubmitSuccess();
    void showError(String tips);
    void showLoading();
    void hideLoading();
}
