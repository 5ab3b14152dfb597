/*
 * Connects CertificateChangeRecordActivity to its layout. It fills four view fields, with type
 * checks, and sends clicks on tv_title and tv_title2 to onViewClicked and clicks on tv_time to
 * onClick. One lookup of tv_title serves as both the mTvTitle field and a click source. unbind
 * nulls the activity's fields and detaches the three listeners, and it may run only once.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.xuanhua.R;

public class CertificateChangeRecordActivity_ViewBinding implements Unbinder {
    public CertificateChangeRecordActivity target;
    public View tvTitle;
    public View tvTitle2;
    public View tvTime;

    public CertificateChangeRecordActivity_ViewBinding(final CertificateChangeRecordActivity target, View source) {
        this.target = target;
        // A single lookup is reused for both the field and the listener. castView throws if
        // tv_title is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        this.tvTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rv comes from the imported xuanhua R, while ll_list and img_no below come from
        // com.sysavex.tianshui.R. Both of those must be LinearLayouts.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.mImgNo = Utils.findRequiredViewAsType(source, com.sysavex.tianshui.R.id.img_no, "field 'mImgNo'", LinearLayout.class);
        // tv_title2 is kept only in a binding field, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_title2, "method 'onViewClicked'");
        this.tvTitle2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_time goes to onClick, which opens the time-range dialog.
        view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
        this.tvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeps a local reference so the activity's fields can be nulled after this.target is
        // cleared.
        CertificateChangeRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the activity's view fields means it no longer references the view tree after
            // unbind.
            target.mTvTitle = null;
            target.mRv = null;
            target.ll_list = null;
            target.mImgNo = null;
            this.tvTitle.setOnClickListener(null);
            this.tvTitle = null;
            this.tvTitle2.setOnClickListener(null);
            this.tvTitle2 = null;
            this.tvTime.setOnClickListener(null);
            this.tvTime = null;
        }
    }
}
