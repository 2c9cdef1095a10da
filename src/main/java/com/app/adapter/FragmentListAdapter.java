/*
 * Backs a ViewPager2 with fragments the caller creates up front; each position returns its
 * fragment, and the list size is the page count.
 */
package com.app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * ViewPager2 pages over a fixed list of fragments.
 */
public class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied, so the caller's list is what the adapter reports.
     */
    public ArrayList<Fragment> fragments;

    public FragmentListAdapter(@NonNull FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same instance each time for a position rather than creating a new one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
