package com.zalrivan.app.iart_school.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrivan.app.iart_school.base.fragment.BaseFragment;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, one page per fragment in list order. The tab
 * titles are drawn by the callers' MagicIndicator, so no page title is supplied here.
 */
public class HomePageAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;

    /**
     * Uses the user-visible-hint behaviour, which the lazy first load of the page fragments
     * (onLazyInitView) relies on to tell the shown page from the off-screen ones.
     */
    @SuppressWarnings("deprecation")
    public HomePageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
