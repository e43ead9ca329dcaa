/*
 * Coupon picker screen, started for a result with a position, a product id and a quantity.
 * initView places an "available" fragment and an "unavailable" fragment in a ViewPager and builds
 * a MagicIndicator tab strip from titles. setListenner forwards every pager callback to the strip
 * so it follows swipes, and each tab's click listener moves the pager. The product id and quantity
 * go to both fragments, while the position goes only to the available one.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.AvailableFragment;
import com.zalrivan.app.iart_school.ui.fragment.coupon.order.UnavailableFragment;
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

public class ChoseCouponActivity extends BaseActivity {

    /**
     * The tab order must match the fragment order in initView: index 0 is the available list and
     * index 1 is the unavailable one. Its length sets the tab count.
     */
    private String[] titles = new String[]{"可用","不可用"};
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    ViewPager vpage;
    @BindView(R.id.tvToolbartitle)
    AppCompatTextView tvToolbartitle;

    /**
     * The extras keys "position", "id" and "quatity" must match those initView reads. requestCode
     * is handed to the caller's result callback.
     */
    public static void startForResulteActivity(Activity activity, int requestCode, int position,String productId,int productNum) {
        Intent intent = new Intent(activity, ChoseCouponActivity.class);
        intent.putExtra("position",position);
        intent.putExtra("id",productId);
        intent.putExtra("quatity",productNum);
        ActivityUtils.startActivityForResult(activity, intent, requestCode);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_chosecoupon;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("优惠券");
        int position = getIntentInt("position");
        String id = getIntentString("id");
        int quatity = getIntentInt("quatity");
        List<BaseFragment> futuresfragments = new ArrayList<>();
        // Only the available fragment receives position; the unavailable fragment gets just the id
        // and quantity.
        futuresfragments.add(AvailableFragment.getInstance(id,quatity,position));
        futuresfragments.add(UnavailableFragment.getInstance(id,quatity));
        HomePageAdapter homePageadapter = new HomePageAdapter(getSupportFragmentManager(), futuresfragments);
        vpage.setAdapter(homePageadapter);
        // The strip is built after the pager has its adapter, using the same two titles.
        inintMessageTitle(titles);
        setListenner();
    }

    private void setListenner() {
        // Without this forwarding the indicator would not move when the user swipes between pages.
        vpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicindictor.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicindictor.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicindictor.onPageScrollStateChanged(state);
            }
        });
    }


    private void inintMessageTitle(final String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the width. With getTitleWeight returning 1.0 for
        // each tab, each of the two tabs takes half.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TextPageTitle textPageTitle = new TextPageTitle(ChoseCouponActivity.this);
                // Selected and unselected sizes are both 16, so only the text color marks the
                // current tab.
                textPageTitle.setTextSize(16);
                textPageTitle.setTextSelectSize(16);
                textPageTitle.setTextUnSelectSize(16);
                textPageTitle.setGravity(Gravity.CENTER);
                textPageTitle.setNormalColor(ContextCompat.getColor(ChoseCouponActivity.this, R.color.gray_ff9999));
                textPageTitle.setSelectedColor(ContextCompat.getColor(ChoseCouponActivity.this, R.color.while_ff3333));
                textPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab jumps to the page with the same index.
                        vpage.setCurrentItem(position);
                    }
                });
                textPageTitle.setText(title[position]);
                return textPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicator = new RoundIndicaor(context);
                indicator.setColors(ContextCompat.getColor(ChoseCouponActivity.this, R.color.red));
                // MODE_EXACTLY draws the line at the fixed width set below: 15dp wide, 4dp tall,
                // 2dp corner radius, raised 12dp by the Y offset.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(SizeUtils.dp2px(2.f));
                indicator.setLineWidth(SizeUtils.dp2px(15.f));
                indicator.setLineHeight(SizeUtils.dp2px(4.f));
                indicator.setYOffset(SizeUtils.dp2px(12.f));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        //设置指示器
        magicindictor.setNavigator(commonNavigator);
    }

    /**
     * Closes the screen; this method sets no result before finishing.
     */
    @OnClick({R.id.imagetView_title})
    public void onViewClicked() {
        finish();
    }
}
