/*
 * One callback that hands a screen a list of certificate entries.
 */
package app.contract;

import com.sysavex.tianshui.bean.CertificateMyBean;

import java.util.List;

import app.base.BaseView;

public interface CertificateListView extends BaseView {
    void showCertificates(List<CertificateMyBean.DataEntity> list);
}
