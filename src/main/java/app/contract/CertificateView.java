/*
 * Callbacks for a certificate screen: the list or empty state, errors, a successful exchange and
 * loading.
 */
package app.contract;

import com.sysavex.tianshui.bean.CertificateMyBean;

import java.util.List;

import app.base.BaseView;

public interface CertificateView extends BaseView {
    void showCertificates(List<CertificateMyBean.DataEntity> list);

    void showCertificateEmpty();

    void showError(String msg);

    void onExchangeSuccess();

    void showLoading();

    void hideLoading();

    /**
     * Calls hideLoading, so both names close the same indicator.
     */
    default void dismissProgressDialog() { hideLoading(); }
}
