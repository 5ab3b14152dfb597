/*
 * Wraps a CertificateMyActivity in an object of the adapter's CardListener type; the constructor
 * sets the activity once, in a final field.
 */
package injector;

import com.sysavex.tianshui.ui.activity.CertificateMyActivity;

import app.adapter.CertificateMyAdapter;

public final class CertificateMyActivityHolder implements CertificateMyAdapter.CardListener {
    public final CertificateMyActivity activity;

    public CertificateMyActivityHolder(CertificateMyActivity activity) {
        this.activity = activity;
    }


}
