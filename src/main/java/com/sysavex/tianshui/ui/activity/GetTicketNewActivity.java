/*
 * Shows an invoice menu whose entries are wired through GetTicketNewActivity_ViewBinding to
 * onViewClicked, which opens the matching screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;

public class GetTicketNewActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_get_ticket_new;
    }

    /**
     * Nothing to set up here; all click listeners come from the binding class.
     */
    @Override
    public void initUiAndListener() {

    }

    @Override
    public void setupActivityComponent() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Switches on the clicked view's id. The parking, membership and charging entries open
     * TicketSelectActivity with invoiceType 1, 2 or 3. The history entry opens
     * TicketHistoryActivity and the title acts as back.
     */
    @OnClick({R.id.ll_charge, com.sysavex.xuanhua.R.id.tv_title, R.id.ll_vip, R.id.ll_history, R.id.ll_park})
    public void onViewClicked(View view) {
        // intent starts as null and is used only inside the three cases that create one.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_charge:
                intent = new Intent(this, TicketSelectActivity.class);
                intent.putExtra("invoiceType", "3");
                startActivity(intent);
                break;
            case com.sysavex.xuanhua.R.id.tv_title:
                onBackPressed();
                break;
            case R.id.ll_vip:
                intent = new Intent(this, TicketSelectActivity.class);
                intent.putExtra("invoiceType", "2");
                startActivity(intent);
                break;
            case R.id.ll_history:
                startActivity(new Intent(this, TicketHistoryActivity.class));
                break;
            case R.id.ll_park:
                intent = new Intent(this, TicketSelectActivity.class);
                intent.putExtra("invoiceType", "1");
                startActivity(intent);
                break;
        }
    }

}
