package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

/**
 * Sends clicks on the title view of the change-confirmation screen to
 * CertificateInfoChangeOKActivity.onViewClicked through a debounced listener, and removes that
 * listener on unbind.
 */
public final class CertificateInfoChangeOKActivity_ViewBinding implements Unbinder {
    public CertificateInfoChangeOKActivity target;
    public View tvTitle;

    public CertificateInfoChangeOKActivity_ViewBinding(final CertificateInfoChangeOKActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        this.tvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws because target is already null. The first call clears target, detaches
     * the listener and drops the view.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.tvTitle.setOnClickListener(null);
            this.tvTitle = null;
        }
    }
}
