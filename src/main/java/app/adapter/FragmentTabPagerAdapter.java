/*
 * Serves a list of fragments to a ViewPager through the activity's support FragmentManager.
 * setFragments copies the given entries into its own list and refreshes. Because getItemPosition
 * returns POSITION_NONE, the pager treats every page as changed on each refresh, so replacing the
 * list rebuilds the pages.
 */
package app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentTabPagerAdapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity.getSupportFragmentManager());
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setFragments(List<Fragment> list){
        // The caller's list is copied rather than kept, so later edits to that list need another
        // setFragments call to take effect.
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
