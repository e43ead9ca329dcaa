/*
 * Shows the user's collection screen: a ViewPager of three fragments under a MagicIndicator tab
 * strip. initView sets the toolbar text, builds the fragment list and its adapter, builds the
 * strip from the title array, and then wires a page listener. The strip and the pager stay in step
 * both ways: swiping the pager moves the strip through the listener, and tapping a tab moves the
 * pager. The back button finishes the activity.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomePageAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.ActivFragment;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.CourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.person.collection.LiveFragment;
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

/**
 * Description： 用户收藏界面
 */
public class UserCollectionActivity extends BaseActivity {




    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.magoc_indicator)
    MagicIndicator magocIndicator;
    @BindView(R.id.vpage_collection)
    ViewPager vpageCollection;
    /**
     * Pages shown by the pager. The fragment at index i is labelled by title[i], so this list and
     * the title array keep the same order and length.
     */
    private List<BaseFragment> list;
    private HomePageAdapter homePageAdapter;

    //这个是菜单的导航
    private String[] title;

    @Override
    protected int setLayout() {
        // This layout must contain the toolbar title, indicator, pager and back-button ids bound
        // to this activity, or the binding constructor throws.
        return R.layout.activity_usercollection;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("我的收藏");
        // One label per fragment added below, in the same order. The strip takes its tab count
        // from this array, so both hold three entries.
        title = new String[]{"课程","活动","直播"};
        list = new ArrayList<>();
        // Each getInstance gets its own int, passed through unchanged from here; the first
        // fragment becomes tab 0, the next tab 1, the last tab 2.
        list.add(CourseFragment.getInstance(1000));
        list.add(ActivFragment.getInstance(1004));
        list.add(LiveFragment.getInstance(1028));
        homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), list);
        vpageCollection.setAdapter(homePageAdapter);
        // The strip is built from the titles, not from the adapter, so a title with no matching
        // fragment would give a tab whose tap selects a page that does not exist.
        inintMessageTitle(title);
        // Without this listener the strip would not follow swipes, since nothing else here links
        // the MagicIndicator to the ViewPager.
        setListenner();
    }

    /**
     * Forwards each of the three ViewPager callbacks, with arguments unchanged, to the indicator.
     * This is how the highlight slides during a drag and settles on the selected tab.
     */
    private void setListenner() {
        vpageCollection.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magocIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magocIndicator.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magocIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Reached through the binding class, whose click listener debounces repeated taps.
        finish();
    }


    /**
     * Builds a CommonNavigator whose adapter makes one text tab per title and one round indicator,
     * then installs it in the MagicIndicator. Adjust mode with weight 1.0 for every tab splits the
     * strip width evenly; for example, three tabs each take a third.
     */
    private void inintMessageTitle(final Object[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                TextPageTitle commentAtlasPageTitle = new TextPageTitle(UserCollectionActivity.this);
                commentAtlasPageTitle.setTextSize(16.0f);
                // Selected and unselected sizes are set equal to the base size of 16, so only the
                // two colours below differ between states.
                commentAtlasPageTitle.setTextSelectSize(16);
                commentAtlasPageTitle.setTextUnSelectSize(16);
                commentAtlasPageTitle.setGravity(Gravity.CENTER);
                // Adds 20dp of padding on the left and right, converted to pixels for the device
                // density. Top and bottom stay 0.
                commentAtlasPageTitle.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
                commentAtlasPageTitle.setNormalColor(ContextCompat.getColor(UserCollectionActivity.this, R.color.gray_ff9999));
                commentAtlasPageTitle.setSelectedColor(ContextCompat.getColor(UserCollectionActivity.this, R.color.while_ff3333));
                commentAtlasPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Here i is the final position of this tab. The false flag jumps straight
                        // to the page with no slide, and the pager listener still reports the new
                        // selection to the indicator.
                        vpageCollection.setCurrentItem(i, false);
                    }
                });
                // The cast holds because the only caller passes a String array. An element that is
                // not a CharSequence would throw ClassCastException here.
                commentAtlasPageTitle.setText((CharSequence) title[i]);
                return commentAtlasPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // One indicator is drawn for the whole strip. Its sizes are dp converted to
                // pixels: 15 wide, 4 high, corner radius 2 and y offset 12.
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setColors(ContextCompat.getColor(UserCollectionActivity.this, R.color.red));
                roundIndicaor.setMode(2);
                roundIndicaor.setRoundRadius(SizeUtils.dp2px(2));
                roundIndicaor.setLineWidth(SizeUtils.dp2px(15));
                roundIndicaor.setLineHeight(SizeUtils.dp2px(4));
                roundIndicaor.setYOffset((float) SizeUtils.dp2px(12));
                return roundIndicaor;
            }

            @Override
            public float getTitleWeight(Context context, int i) {
                return 1.0f;
            }

        });
        // Installing the navigator makes the tabs appear. After that, only the listener from
        // setListenner keeps the strip in step with swipes.
        magocIndicator.setNavigator(commonNavigator);
    }
}
