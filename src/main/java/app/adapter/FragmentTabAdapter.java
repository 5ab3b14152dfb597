/*
 * Supplies a ViewPager with fragments and tab titles from two caller-owned lists matched by index.
 * The page count comes from the fragment list alone.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    /**
     * 存放多个Fragment
     */
    public ArrayList<Fragment> fragments;
    /**
     * 存放多个页卡标题
     */
    public ArrayList<String> titles;


    public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments,
                              ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * The caller's list is read directly, so the index must be within the fragment list.
     */
    @Override
    public Fragment getItem(int arg0) {
        return fragments.get(arg0);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * titles must have at least as many entries as fragments, or this lookup throws for the last
     * pages.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
