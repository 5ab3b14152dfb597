/*
 * Feeds a ViewPager2 from a caller-owned list of ready-made fragments, returning the fragment at
 * each requested position. The list is kept by reference, so its size at each query is the page
 * count.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class PagerFragmentAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public PagerFragmentAdapter(FragmentActivity fragmentActivity,ArrayList<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
