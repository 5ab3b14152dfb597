/*
 * Builds the first-run guide as a ViewPager of three FrgInstruction pages, one per page number,
 * held by a FragmentTabPagerAdapter.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.ui.fragment.FrgInstruction;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentTabPagerAdapter;

/**
 * The three guide pages shown on the first run; the last page, or "tv_go" on any page, goes on to
 * the home screen.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        List<Fragment> pages = new ArrayList<>();
        // Page numbers run from 1 to 3; each goes to FrgInstruction.newInstance with false as its
        // second argument.
        for (int page = 1; page <= 3; page++) {
            pages.add(FrgInstruction.newInstance(page, false));
        }
        FragmentTabPagerAdapter adapter = new FragmentTabPagerAdapter(this);
        // The page list is set before the adapter reaches the pager, so the pager counts three
        // pages on its first layout.
        adapter.setFragments(pages);
        ViewPager pager = findViewById(R.id.vp_guide);
        pager.setAdapter(adapter);
    }
}
