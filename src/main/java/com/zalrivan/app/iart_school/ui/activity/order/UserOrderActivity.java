/*
 * Shows the user's orders as three swipeable OrderFragment pages under a MagicIndicator tab strip.
 * Each page is created with a different numeric argument. initView fills the pager from a fragment
 * list and the tab strip from the titles array, and both use the same index order. It then links
 * the two both ways: tapping a title sets the pager's current item, and a page-change listener
 * forwards every pager event to the indicator. The toolbar back button closes the screen.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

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
import com.zalrivan.app.iart_school.ui.activity.order.contract.UserOrderConstract;
import com.zalrivan.app.iart_school.ui.activity.order.presenter.UserOrderPresenter;
import com.zalrivan.app.iart_school.ui.fragment.order.OrderFragment;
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

public class UserOrderActivity extends BaseActivity<UserOrderConstract.UserOrderPresenter> implements UserOrderConstract.UserOrderView {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.vpage)
    ViewPager vpage;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    /**
     * Tab labels in page order. Title i selects page i, so this array must keep the same length
     * and order as the fragments added in initView.
     */
    private String[] titles = {"全部", "待支付", "已取消"};


    @Override
    protected void initView() {
        // The presenter casts this activity to UserOrderView, so this class must keep implementing
        // that interface or construction throws ClassCastException.
        mPresenter = new UserOrderPresenter(this);
        tvToolbartitle.setText("我的订单");
        List<BaseFragment> list = new ArrayList<>();
        // Fragments are added in tab order, so indexes 0, 1 and 2 line up with the three titles.
        // The argument passed to getInstance is the only thing that differs between pages.
        list.add(OrderFragment.getInstance(0));
        list.add(OrderFragment.getInstance(1000));
        list.add(OrderFragment.getInstance(1002));
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), list);
        vpage.setAdapter(adapter);
        inintMessageTitle(titles);
        // The navigator is never bound to the pager directly. Without this listener, a swipe would
        // change the page but leave the indicator on the old tab.
        setListenner();
    }

    private void setListenner() {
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

    /**
     * Builds one TextPageTitle per entry of title, plus a rounded line indicator under the
     * selected tab. The size is 16 in both states, so only the colour marks the selected tab.
     */
    private void inintMessageTitle(String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        // Because getTitleWeight returns 1.0 for every index, each of the three tabs gets one
        // third of the width.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TextPageTitle simplePagerTitleView = new TextPageTitle(UserOrderActivity.this);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTextSelectSize(16);
                simplePagerTitleView.setTextUnSelectSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(UserOrderActivity.this, R.color.gray_ff9999));//灰
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(UserOrderActivity.this, R.color.while_ff3333));//白

                // position is final, so each listener keeps the index of its own title. Tapping it
                // moves the pager, and the page-change listener then moves the indicator to match.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpage.setCurrentItem(position);//点击标题的时候跳转到对应的界面
                    }
                });
                simplePagerTitleView.setText(title[position]);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setColors(ContextCompat.getColor(UserOrderActivity.this, R.color.red));
                // MODE_EXACTLY makes the line use the fixed 15 dp width set below rather than the
                // title's width. Each dp value is converted to pixels for the current screen
                // density.
                roundIndicaor.setMode(LinePagerIndicator.MODE_EXACTLY);
                roundIndicaor.setRoundRadius(SizeUtils.dp2px(2));
                roundIndicaor.setLineWidth(SizeUtils.dp2px(15));
                roundIndicaor.setLineHeight(SizeUtils.dp2px(4));
                roundIndicaor.setYOffset(SizeUtils.dp2px(12));
                return roundIndicaor;

            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicindictor.setNavigator(commonNavigator);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_userorder;
    }

    /**
     * Only the toolbar back button is routed here, and it finishes this activity.
     */
    @OnClick({R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
