/*
 * Shows a car number in a confirmation dialog and reports the user's choice through
 * CommitListener. Each button first calls its listener method and then dismisses the dialog.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sysavex.tianshui.R;

public class PayOrderCommitCarNbrDialog extends Dialog {

    public TextView btnCancel;
    public TextView btnCommit;
    public TextView tvName;
    public String carNumber;

    /**
     * Callbacks for the two buttons. The listener passed to the constructor must be non-null by
     * the time either button is pressed.
     */
    public interface CommitListener {
        void commit();

        void onCancel();
    }

    public CommitListener listener;

    public PayOrderCommitCarNbrDialog(Context context, CommitListener listener, String carNbr) {
        super(context, R.style.MyDialog);
        this.listener = listener;
        this.carNumber = carNbr;
    }

    private void cancelClicked(View view) {
        listener.onCancel();
        this.dismiss();
    }
    private void commitClicked(View view) {
        listener.commit();
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back press still closes the dialog, but onCancel is not called; only the cancel button
        // reaches the listener.
        this.setCancelable(true);
        setContentView(R.layout.dialog_pay_order_commit_carnbr);

        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnCommit = (TextView) findViewById(com.sysavex.xuanhua.R.id.btn_commit);
        tvName = (TextView) findViewById(com.sysavex.xuanhua.R.id.tv_name);
        // carNumber comes from the constructor, and the views exist only after setContentView, so
        // the text is set here.
        tvName.setText(carNumber);

        btnCancel.setOnClickListener(view->cancelClicked(view));

        btnCommit.setOnClickListener(view->commitClicked(view));

    }
}
