package com.zalrivan.app.iart_school.adapter;

import androidx.fragment.app.FragmentManager;

import com.zalrivan.app.iart_school.base.fragment.BaseFragment;

import java.util.List;

/**
 * ViewPager adapter for the search result tabs, one page per fragment in list order, like
 * HomePageAdapter.
 */
public class SearchPageAdapter extends HomePageAdapter {

    public SearchPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm, fragments);
    }
}
