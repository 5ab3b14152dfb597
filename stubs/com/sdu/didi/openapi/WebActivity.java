package com.sdu.didi.openapi;

import android.app.Activity;

/**
 * Plain stand-in for the Didi SDK's web page activity (not served): a type only.
 */
public class WebActivity extends Activity {
}
