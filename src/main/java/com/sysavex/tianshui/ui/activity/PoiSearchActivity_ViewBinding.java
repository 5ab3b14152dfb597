/*
 * Binds PoiSearchActivity: it looks up the input, content frame, voice icon and delete views by id
 * and stores them in the activity's fields. Clicks on the voice icon and the back view go to
 * target.onClick, which switches on the view id. Any missing id throws from the constructor.
 * unbind clears the four fields and detaches both listeners, and it throws if called a second
 * time.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

/**
 * 目的地搜索界面
 */

public class PoiSearchActivity_ViewBinding implements Unbinder {
    public PoiSearchActivity target;

    public View viewVoice;
    public View viewBack;

    public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
        this.target = target;

        View view;
        target.et_poi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'et_poi'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_voice2, "field 'iv_voice2' and method 'onClick'");
        target.iv_voice2 = Utils.castView(view, R.id.iv_voice2, "field 'iv_voice2'", ImageView.class);
        viewVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
        // Back is bound only to the click method and has no field, so it is not cast; viewBack
        // exists only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @Override
    public void unbind() {
        PoiSearchActivity target = this.target;
        // A second unbind fails here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_poi = null;
        target.content = null;
        target.iv_voice2 = null;
        target.delete = null;

        // Detaching the listeners drops the anonymous objects that capture target.
        viewVoice.setOnClickListener(null);
        viewVoice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
