package com.zalrivan.app.iart_school.ui.fragment.main;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomePageAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.activity.home.AllTypeActivity;
import com.zalrivan.app.iart_school.ui.activity.search.SearchActivity;
import com.zalrivan.app.iart_school.ui.fragment.home.ArtTypeFragment;
import com.zalrivan.app.iart_school.ui.fragment.home.RecommndFragment;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.customview.RoundIndicaor;
import com.zalrivan.app.iart_school.weigets.customview.TextPageTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 首页
 * <p>
 * Home tab of MainActivity: a pager with the recommend page first and one page per top-level art
 * category after it, a tab bar above, a search entry and an entry to all course categories.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Top-level category ids, the same ids CursorFragment, AllTypeActivity and VipActivity use.
     */
    private static final String MUSIC = "615504302097563648";//音乐
    private static final String ART = "1000001";//美术
    private static final String CALLIGRAPHY = "681876991783206912";//书法篆刻
    private static final String DANCE = "621272564823490560";//舞蹈
    private static final String OTHERS = "681890229321203712";//其他
    /**
     * Banner place and teacher-recommend place handed to the category pages. 1000 is the home
     * place the recommend page uses for both; the code base names no other place for them.
     */
    private static final int PLACE_HOME = 1000;
    private static final int BANNER_HOME = 1000;

    /**
     * Tab titles, in the same order as the pages built in initView.
     */
    private final String[] titles = new String[]{"推荐", "音乐", "美术", "书法/篆刻", "舞蹈", "其他"};

    @BindView(R.id.magic_home)
    MagicIndicator magicHome;
    @BindView(R.id.vpage_home)
    ViewPager vpageHome;

    private List<BaseFragment> fragments;
    /**
     * Page asked for by changeFragment. It is kept so that a call made before the pager exists
     * (MainActivity may call right after creating this fragment) is applied in initView.
     */
    private int currentPosition = 0;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        fragments.add(RecommndFragment.newInstance(0));
        // Each category page gets its id as the large class code, by which its art type row (the
        // navigation list) is queried; there is no middle or small class code.
        fragments.add(ArtTypeFragment.getInstance(PLACE_HOME, BANNER_HOME, MUSIC, null, null));
        fragments.add(ArtTypeFragment.getInstance(PLACE_HOME, BANNER_HOME, ART, null, null));
        fragments.add(ArtTypeFragment.getInstance(PLACE_HOME, BANNER_HOME, CALLIGRAPHY, null, null));
        fragments.add(ArtTypeFragment.getInstance(PLACE_HOME, BANNER_HOME, DANCE, null, null));
        fragments.add(ArtTypeFragment.getInstance(PLACE_HOME, BANNER_HOME, OTHERS, null, null));
        // The pages are children of this fragment, so they follow its visibility when the bottom
        // tab changes.
        HomePageAdapter homePageAdapter = new HomePageAdapter(getChildFragmentManager(), fragments);
        vpageHome.setAdapter(homePageAdapter);
        initIndicator(titles);
        setListenner();
        changeFragment(currentPosition);
    }

    private void setListenner() {
        vpageHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicHome.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                magicHome.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicHome.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Scrollable tab bar (not adjust mode), so the titles keep their width when more categories
     * do not fit the screen.
     */
    private void initIndicator(final String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TextPageTitle textPageTitle = new TextPageTitle(context);
                textPageTitle.setTextSize(16f);
                textPageTitle.setTextSelectSize(18);
                textPageTitle.setTextUnSelectSize(16);
                textPageTitle.setGravity(Gravity.CENTER);
                textPageTitle.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
                textPageTitle.setNormalColor(ContextCompat.getColor(context, R.color.all_99));
                textPageTitle.setSelectedColor(ContextCompat.getColor(context, R.color.home_like));
                textPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpageHome.setCurrentItem(index, false);
                    }
                });
                textPageTitle.setText(title[index]);
                return textPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setLineHeight(SizeUtils.dp2px(4));
                roundIndicaor.setLineWidth(SizeUtils.dp2px(15));
                roundIndicaor.setRoundRadius(SizeUtils.dp2px(2));
                roundIndicaor.setColors(ContextCompat.getColor(context, R.color.red));
                roundIndicaor.setMode(LinePagerIndicator.MODE_EXACTLY);
                return roundIndicaor;
            }
        });
        magicHome.setNavigator(commonNavigator);
    }

    /**
     * 切换首页子页面
     * <p>
     * Shows the home page at position (0 is the recommend page). A position outside the pages
     * leaves the current page shown.
     */
    public void changeFragment(int position) {
        if (position < 0 || position >= titles.length) {
            return;
        }
        currentPosition = position;
        if (vpageHome != null && vpageHome.getAdapter() != null) {
            vpageHome.setCurrentItem(position, false);
            // setCurrentItem does not report a page that is already current, so the tab bar is
            // told directly.
            magicHome.onPageSelected(position);
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_alltype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                ActivityUtils.startActivity(_mActivity, SearchActivity.class);
                break;
            case R.id.tv_alltype:
                ActivityUtils.startActivity(_mActivity, AllTypeActivity.class);
                break;
        }
    }
}
