// Stand-in for Huawei Scan Kit's ScanUtil (not served; a scan needs the camera): startScan opens
// ScanKitActivity for a result, which hands back the code a scan would have read.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Extra of the result intent that holds the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";

    /**
     * The options are ignored here, while in Scan Kit they limit which code types are read.
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return 0;
    }
}
