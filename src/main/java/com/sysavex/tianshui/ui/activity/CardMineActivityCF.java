/*
 * Shows the user's cards on two tabs, one per fragment, inside a ViewPager2 that changes page only
 * when a tab is tapped. initUiAndListener fills tabTitles and fragments in matching order and
 * hands the fragments to PagerFragmentAdapter. A TabLayoutMediator then labels each tab by looking
 * up its position in tabTitles. The two lists are created in the constructor and must stay the
 * same length, because a tab position with no title would throw IndexOutOfBoundsException in
 * setTabText. Tapping the title view closes the screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.base.BaseActivity;

import java.util.ArrayList;

import app.adapter.PagerFragmentAdapter;

import app.card.CardMineNowFragment;
import app.card.CardMineOldFragment;

public class CardMineActivityCF extends BaseActivity {
    @BindView(R.id.main_viewpager)
    public ViewPager2 mMainViewpager;
    @BindView(R.id.main_tab)
    public TabLayout mMainTab;

    /**
     * Tab labels indexed by page position. Entry 0 belongs to fragments.get(0), and entry 1 to
     * fragments.get(1).
     */
    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> fragments;
    /*
     * 添加到viewpager
     * */
    public PagerFragmentAdapter pagerAdapter;
    public CardMineNowFragment cardFragment;
    public CardMineOldFragment merchantFragment;

    /**
     * Creates both lists up front so initUiAndListener can append to them without null checks.
     */
    public CardMineActivityCF() {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
    }

    /**
     * Passed as a method reference to the title view's click listener. The clicked view is
     * ignored.
     */
    private void onBackClicked(View view){
        onBackPressed();
    }

    @Override
    public void initUiAndListener() {
        // tv_title is looked up through com.sysavex.xuanhua.R, not the imported R.
        findViewById(com.sysavex.xuanhua.R.id.tv_title).setOnClickListener(this::onBackClicked);

        // Titles are inserted at fixed indexes 0 and 1 so that they line up with the order in
        // which the fragments are added below.
        tabTitles.add(0, "区域卡");
        tabTitles.add(1, "商户卡");

        cardFragment = new CardMineNowFragment();
        merchantFragment = new CardMineOldFragment();

        fragments.add(cardFragment);
        fragments.add(merchantFragment);
        pagerAdapter = new PagerFragmentAdapter(this, fragments);
        // 设置缓存的数量
        mMainViewpager.setOffscreenPageLimit(1);
        // 设置适配器
        mMainViewpager.setAdapter(pagerAdapter);
        // 禁止手势滑动viewpager，只有点击tab才可切换页面
        mMainViewpager.setUserInputEnabled(false);

        /*
         * 将tablayout与viewpager2绑定到一起,使两者联动
         * */
        new TabLayoutMediator(mMainTab, mMainViewpager, (tab, position) -> setTabText(tab, position)).attach();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_mine_cf;
    }

    /**
     * Left empty, so this screen builds no injection component.
     */
    @Override
    public void setupActivityComponent() {

    }


    /**
     * The mediator calls this once per page with positions 0 and 1, reading "区域卡" and "商户卡" from
     * tabTitles.
     */
    private void setTabText(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
