// Stand-in for Huawei Scan Kit's camera screen (not served; there is no camera here). It reads the
// code from its intent's "code" extra, else from the setting hms.scan.code, and returns it as a
// scan would (RESULT_OK with an HmsScan under ScanUtil.RESULT); with neither it returns
// RESULT_CANCELED, as when the user backs out of the camera.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("code");
        if (code == null) {
            code = System.getProperty("hms.scan.code");
        }
        if (code == null || code.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(code)));
        }
        finish();
    }
}
