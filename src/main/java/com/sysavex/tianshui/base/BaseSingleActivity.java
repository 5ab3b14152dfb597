package com.sysavex.tianshui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the single-pane screens on AppCompatActivity that the application component can inject;
 * BaseSingleActivity2 is its FragmentActivity counterpart.
 */
public abstract class BaseSingleActivity extends AppCompatActivity {
}
