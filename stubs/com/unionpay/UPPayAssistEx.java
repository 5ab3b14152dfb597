// Stand-in for the UnionPay payment SDK (com.unionpay.UPPayAssistEx), which is not served and needs
// the bank's wallet: startPay opens the stand-in pay screen, which answers every payment cancelled.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    /** The request code under which the pay screen's answer comes back to the caller. */
    public static final int REQUEST_CODE = 10;

    /**
     * Starts paying the transaction number tn; the answer reaches the activity's onActivityResult
     * with the extra "pay_result" ("success", "fail" or "cancel").
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        // spId and sysProvider are ignored, and mode, which picks UnionPay's test or live system,
        // is never read.
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("tn", tn).putExtra("mode", mode), REQUEST_CODE);
        return 0;
    }
}
