/*
 * Shows the user's coupon screen: a ViewPager of two fragments under a MagicIndicator tab strip,
 * one tab per entry in titles. initView sets the toolbar text, builds the fragments and adapter,
 * builds the strip, and then forwards pager events to it. Swipes move the highlight and tab taps
 * move the pager. The back button finishes the activity.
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
import com.zalrivan.app.iart_school.ui.fragment.coupon.person.EffectiveFragment;
import com.zalrivan.app.iart_school.ui.fragment.coupon.person.FailureFragment;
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
 * Description： 优惠券界面
 */
public class UserCouponActivity extends BaseActivity {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    ViewPager vpage;

    /**
     * Tab labels, one per fragment added in initView and in the same order. The strip's tab count
     * comes from this array, so its length must match the fragment list.
     */
    private String  titles[] = {"有效券", "失效券"};

    @Override
    protected int setLayout() {
        return R.layout.activity_usercoupon;
    }

    @Override
    protected void initView() {

        tvToolbartitle.setText("我的优惠券");
        // The list and the adapter are locals. After setAdapter, only the pager keeps them
        // reachable.
        List<BaseFragment> list = new ArrayList<>();
        // Each getInstance gets its own int, passed through unchanged. The first fragment is tab 0
        // and the second is tab 1.
        list.add(EffectiveFragment.getInstance(1000));
        list.add(FailureFragment.getInstance(1002));
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), list);
        vpage.setAdapter(homePageAdapter);
        inintMessageTitle(titles);
        // Wires pager events to the strip built on the line above. Without this, swipes would not
        // move the highlight.
        setListenner();
    }

    /**
     * Forwards all three ViewPager callbacks, with arguments unchanged, to the indicator so that
     * it tracks drags and selections.
     */
    private void setListenner() {
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicindictor.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicindictor.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicindictor.onPageScrollStateChanged(i);
            }
        });
    }
    /**
     * Builds the same kind of tab strip as the collection screen, but the titles get no extra
     * padding. Adjust mode with weight 1.0 per tab gives each of the two tabs half of the width.
     */
    private void inintMessageTitle(final String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                TextPageTitle commentAtlasPageTitle = new TextPageTitle(UserCouponActivity.this);
                commentAtlasPageTitle.setTextSize(16.0f);
                commentAtlasPageTitle.setTextSelectSize(16);
                // Selected and unselected sizes are set equal to 16, so only the colours set next
                // tell the current tab apart.
                commentAtlasPageTitle.setTextUnSelectSize(16);
                commentAtlasPageTitle.setGravity(Gravity.CENTER);
                commentAtlasPageTitle.setNormalColor(ContextCompat.getColor(UserCouponActivity.this, R.color.gray_ff9999));
                commentAtlasPageTitle.setSelectedColor(ContextCompat.getColor(UserCouponActivity.this, R.color.while_ff3333));
                commentAtlasPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The one-argument setCurrentItem animates the move once the pager has
                        // been laid out. The listener then passes that scroll to the indicator
                        // step by step.
                        vpage.setCurrentItem(i);
                    }
                });
                // The cast holds because the array is a String array, indexed by this tab's
                // position.
                commentAtlasPageTitle.setText((CharSequence) title[i]);
                return commentAtlasPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single indicator for the whole strip, in red_f62625. Its sizes are dp
                // converted to pixels: 15 wide, 4 high, radius 2 and y offset 12.
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setColors(ContextCompat.getColor(UserCouponActivity.this, R.color.red_f62625));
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
        // Installing the navigator makes the tabs appear. The listener added afterward in initView
        // keeps them in step.
        magicindictor.setNavigator(commonNavigator);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Reached through the binding class's debounced click listener on iv_back.
        finish();
    }

}
