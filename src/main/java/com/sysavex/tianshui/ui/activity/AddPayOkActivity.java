/*
 * Shows the success page for a newly enabled account, picks the icon by acctType, and closes on
 * either the title or the commit button.
 */
package com.sysavex.tianshui.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;

/**
 * "No-password payment enabled" page after AddPayActivity (extras "acctName", "acctType"). However
 * it is left, it answers RESULT_OK, so AddPayActivity closes too and the account list reloads.
 */
public class AddPayOkActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_add_pay_ok;
    }

    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        setResult(RESULT_OK);
        // Defaults to -1 when the extra is missing; any value other than 1 or 2 keeps the layout's
        // own image.
        int acctType = getIntent().getIntExtra("acctType", -1);
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("acctName") + "无感支付开通成功");
        if (acctType == 1) {
            ((ImageView) findViewById(R.id.img_type)).setImageResource(R.mipmap.icon_li_alipay);
        } else if (acctType == 2) {
            ((ImageView) findViewById(R.id.img_type)).setImageResource(R.mipmap.icon_pay_weixin);
        }
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(v -> finish());
        // Both buttons only finish, since the result was already set above.
        findViewById(R.id.btn_commit).setOnClickListener(v -> finish());
    }
}
