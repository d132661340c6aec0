package com.jess.arms.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Stand-in for the MVP framework's pager adapter: a ViewPager of the given fragments, with the
 * title at the same index as each page's title (for tab layouts).
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;
    private final CharSequence[] mTitles;

    public AdapterViewPager(@NonNull FragmentManager fragmentManager, @NonNull List<Fragment> fragments,
                            @Nullable CharSequence[] titles) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
