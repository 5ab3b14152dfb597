/*
 * Receives one result object for the car that was looked up, or an error message, with a progress
 * indicator shown around the query.
 */
package app.contract;

import com.sysavex.tianshui.bean.ViolatactionBean;

import app.base.BaseView;

/**
 * View for a car's traffic violations.
 */
public interface ViolationView extends BaseView {
    void showViolations(ViolatactionBean.ResultEntity result);
    void showError(String message);
    void showProgress();
    void hideProgress();
}
