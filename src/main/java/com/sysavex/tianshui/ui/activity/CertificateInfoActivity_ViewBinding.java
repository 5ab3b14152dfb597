package com.sysavex.tianshui.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

/**
 * Sends clicks on four views of the certificate info screen, namely the title, img_up, img_down
 * and btn_commit, to CertificateInfoActivity.onViewClicked(View). The constructor finds each view
 * by id, keeps it in a field and attaches a debounced listener. unbind later removes those
 * listeners. The activity separates the views by id, because they all share one handler.
 */
public final class CertificateInfoActivity_ViewBinding implements Unbinder {
    public CertificateInfoActivity target;
    public View tvTitle;
    public View imgUp;
    public View imgDown;
    public View btnCommit;

    public CertificateInfoActivity_ViewBinding(final CertificateInfoActivity target, View source) {
        this.target = target;
        // If tv_title is missing, findRequiredView throws and no later view is wired.
        View view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        this.tvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // img_up and img_down are resolved through com.sysavex.tianshui.R, while tv_title and
        // btn_commit use the imported xuanhua R.
        view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.img_up, "method 'onViewClicked'");
        this.imgUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sysavex.tianshui.R.id.img_down, "method 'onViewClicked'");
        this.imgDown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
        this.btnCommit = view;
        // The debounced listener keeps a fast double tap on btn_commit from reaching onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call. Otherwise it clears target and detaches and
     * nulls all four views.
     */
    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.tvTitle.setOnClickListener(null);
            this.tvTitle = null;
            this.imgUp.setOnClickListener(null);
            this.imgUp = null;
            this.imgDown.setOnClickListener(null);
            this.imgDown = null;
            this.btnCommit.setOnClickListener(null);
            this.btnCommit = null;
        }
    }
}
