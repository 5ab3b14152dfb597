/*
 * Binds FrgInstruction's image and text views from an inflated layout and later releases them. The
 * constructor fills iv_instruction and tv_enjoy and routes clicks on the image to OnImageClick.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.sysavex.tianshui.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.tianshui.R;

public class FrgInstruction_ViewBinding implements Unbinder {
    public FrgInstruction target;

    /**
     * Kept so that unbind can still remove the click listener after the fragment's own field has
     * been cleared.
     */
    public View ivInstructionView;

    public FrgInstruction_ViewBinding(FrgInstruction target, View source) {
        this.target = target;

        View view;
        // This throws when the layout lacks the view, and the description text goes into the error
        // message.
        view = Utils.findRequiredView(source, R.id.iv_instruction, "field 'iv_instruction' and method 'OnImageClick'");
        target.iv_instruction = Utils.castView(view, R.id.iv_instruction, "field 'iv_instruction'", ImageView.class);
        ivInstructionView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap does not run OnImageClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnImageClick(clicked);
            }
        });
        target.tv_enjoy = Utils.findRequiredViewAsType(source, R.id.tv_enjoy, "field 'tv_enjoy'", TextView.class);
    }

    @Override
    public void unbind() {
        FrgInstruction target = this.target;
        // A null target means the bindings were already released, so a second call fails instead
        // of clearing them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_instruction = null;
        target.tv_enjoy = null;

        ivInstructionView.setOnClickListener(null);
        ivInstructionView = null;
    }
}
