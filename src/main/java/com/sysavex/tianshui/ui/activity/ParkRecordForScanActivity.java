/*
 * Shows a car's records in two tabs, payment while parked and payment on exit, using a ViewPager2.
 * The car number, plate color and orgId from the Intent are passed into both fragments when they
 * are built, so they are read first. Swiping is disabled, so pages change only through the tabs,
 * and an "index" extra picks the first page without animation. The examine button opens the car
 * manager and closes this screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordBackForScan;
import com.sysavex.tianshui.ui.fragment.Frg_ParkRecordParkingForScan;

import java.util.ArrayList;

import app.adapter.PagerFragmentAdapter;

public class ParkRecordForScanActivity extends NormalActivity {
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.tv_examine)
    public AppCompatTextView mTvExamine;
    @BindView(R.id.ll_copy)
    public LinearLayoutCompat mLlCopy;
    @BindView(R.id.main_tab)
    public TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    public ViewPager2 mMainViewpager;

    public PagerFragmentAdapter pagerAdapter;
    public ArrayList<String> tabTitles = new ArrayList<>();

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public Frg_ParkRecordParkingForScan parkingFragment;

    public Frg_ParkRecordBackForScan backFragment;

    /**
     * The initial 1 is overwritten in initUiAndListener by the "index" extra, which defaults to 0.
     */
    public int initialIndex = 1;//0:在停缴费;1:离场缴费

    public String carNum="";

    public String orgId="";

    public String carNumberColor="";

    @OnClick(R.id.tv_title_right)
    public void onViewClicked() {
    }

    /**
     * Finishing after startActivity removes this screen from the back stack, so going back from
     * the car manager does not return here.
     */
    private void openCarManager(View view) {
        Intent intent = new Intent(this, CarManagerActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record3;
    }

    @Override
    public void initUiAndListener() {
        mTvExamine.setOnClickListener(view -> openCarManager(view));

        tabTitles.add(0, "在停缴费");
        tabTitles.add(1,"离场缴费");

        carNum = getIntent().getStringExtra("carNum");
        // The color is replaced only when the extra is non-empty and orgId only when it is
        // non-null; otherwise both stay "". carNum is taken as it is and may be null.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("carNumberColor"))){
            carNumberColor = getIntent().getStringExtra("carNumberColor");
        }
        if(getIntent().getStringExtra("orgId")!=null){
            orgId = getIntent().getStringExtra("orgId");
        }

        parkingFragment = new Frg_ParkRecordParkingForScan(carNum,orgId,carNumberColor);
        backFragment = new Frg_ParkRecordBackForScan(carNum,orgId,carNumberColor);
        fragments.add(parkingFragment);
        fragments.add(backFragment);

        // The adapter gets the fragments in tab order: 0 for parked, 1 for exit.
        pagerAdapter = new PagerFragmentAdapter(this, fragments);
        // With two pages, a limit of 1 keeps the other page alive as well.
        mMainViewpager.setOffscreenPageLimit(1);
        mMainViewpager.setAdapter(pagerAdapter);

        mMainViewpager.setUserInputEnabled(false);//禁止页面滑动

        initialIndex = getIntent().getIntExtra("index", 0);

        // false jumps to the page without a smooth scroll.
        mMainViewpager.setCurrentItem(initialIndex,false);

        // Attached after the adapter is set; the mediator builds one tab per page and titles it by
        // position, so tabTitles must have as many entries as fragments.
        new TabLayoutMediator(mMainTab, mMainViewpager, (tab, position) -> setTabTitle(tab, position)).attach();
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // The position indexes tabTitles, which holds entries for positions 0 and 1.
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
