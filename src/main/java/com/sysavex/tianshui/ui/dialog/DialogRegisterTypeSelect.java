/*
 * Lets the user pick one of two registration types and reports the pick to TypeSelectListener as
 * the number 3 or 4, or closes without reporting anything. ButterKnife.bind in onCreate attaches
 * the three clickable ids to onClick, so it must run after setContentView has inflated the layout.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.tianshui.R;

public class DialogRegisterTypeSelect extends Dialog {
    public Activity activity;

    public TypeSelectListener listener;

    /**
     * The close id comes from the com.sysavex.xuanhua R class, while the two options use this app's
     * R.
     */
    @OnClick({R.id.tv_one, R.id.tv_two, com.sysavex.xuanhua.R.id.img_close})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_one:
                // The first option reports 3 and the second reports 4. The listener must be
                // non-null before either option is tapped, and each option closes the dialog after
                // reporting.
                listener.onTypeSelected(3);
                this.dismiss();
                break;

            case R.id.tv_two:
                listener.onTypeSelected(4);
                this.dismiss();
                break;

            // The close control dismisses without calling the listener.
            case com.sysavex.xuanhua.R.id.img_close:
                this.dismiss();
                break;
        }
    }

    public DialogRegisterTypeSelect(Activity activity, TypeSelectListener listener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_type_select);

        ButterKnife.bind(this);
    }

    public interface TypeSelectListener{
        void onTypeSelected(int type);
    }
}
