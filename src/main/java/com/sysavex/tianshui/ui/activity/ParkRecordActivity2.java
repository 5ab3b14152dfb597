/*
 * Hosts three record pages in a tabbed ViewPager: fees awaiting payment, payment on exit, and
 * bills. Each page is a fragment held in fragments at the same index as its title in tabTitles,
 * and FragmentTabAdapter serves both to the pager. The title-right view is shared: the bills
 * fragment receives it along with the pager, and the page listener hides it on the other pages. An
 * "index" extra from 0 to 2 selects the starting page.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.NormalActivity;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordBack;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordFinish;
import com.sysavex.tianshui.ui.fragment.FrgParkRecordParking;
import com.sysavex.tianshui.ui.widget.CustomScrollViewPager;

import java.util.ArrayList;

import app.di.ActivityComponent;
import module.ActivityModule;

import app.adapter.FragmentTabAdapter;

public class ParkRecordActivity2 extends NormalActivity {
    @BindView(R.id.tv_title_right)
    public TextView mTvTitleRight;
    @BindView(R.id.main_tab)
    public TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    public com.sysavex.tianshui.ui.widget.CustomScrollViewPager mMainViewpager;

    public FragmentTabAdapter pagerAdapter;
    public ArrayList<String> tabTitles = new ArrayList<>();

    public ArrayList<Fragment> fragments = new ArrayList<>();

    public FrgParkRecordParking parkingFragment;

    public FrgParkRecordBack backFragment;

    public FrgParkRecordFinish finishFragment;

    /**
     * -1 means no starting page was requested.
     */
    public int initialIndex = -1;

    @Override
    public void setupActivityComponent() {
        ActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkRecord2(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record2;
    }

    @Override
    public void initUiAndListener() {
        // Title indices 0 to 2 must match the order the fragments are added below, since the
        // adapter pairs them by position.
        tabTitles.add(0, "待缴车费");
        tabTitles.add(1,"离场缴费");
        tabTitles.add(2,"我的账单");
        parkingFragment = new FrgParkRecordParking();
        backFragment= new FrgParkRecordBack();
        // Only the third fragment is given the title-right view and the pager.
        finishFragment = new FrgParkRecordFinish(mTvTitleRight,mMainViewpager);
        fragments.add(parkingFragment);
        fragments.add(backFragment);
        fragments.add(finishFragment);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // Linked before the adapter is set; the TabLayout builds its tabs once the pager receives
        // its adapter.
        mMainTab.setupWithViewPager(mMainViewpager);

        // A limit of 2 keeps both neighbours of any page alive, so all three fragments stay
        // created.
        mMainViewpager.setOffscreenPageLimit(2);
        mMainViewpager.setAdapter(pagerAdapter);

        mMainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 2 lets the bills fragment update the title-right button; any other page
                // hides it.
                if(position==2){
                    finishFragment.updateManageButton();
                }else{
                    mTvTitleRight.setVisibility(View.GONE);
                }
            }
        });

        // 跳转到指定的页面
        initialIndex = getIntent().getIntExtra("index", -1);

        // A missing or out-of-range index leaves the pager on page 0; the listener is already
        // registered, so a jump to page 2 reaches updateManageButton.
        if (initialIndex >= 0 && initialIndex <= 2)
            mMainViewpager.setCurrentItem(initialIndex);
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
