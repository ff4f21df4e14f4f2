/*
 * Holds a replaceable page list for a ViewPager: setFragments swaps the whole list and refreshes
 * the pager, and getItem and getCount read that list.
 */
package com.lanrenia.xiyuApp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的分页，页面由 setFragments 给出
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The adapter owns this list: it copies the caller's elements, so later changes to the
     * caller's list do not reach the pager.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
