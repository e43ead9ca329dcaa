/*
 * Shows the user's messages as three swipeable pages under a tab strip. initView builds tabs from
 * titles in a MagicIndicator, forwards ViewPager scroll events to it and asks the presenter for
 * user info. The two MsgFragment pages and the IM conversation page are created and the adapter
 * is set only when the presenter answers through getUserInfo. Tabs and pages are matched by index, so titles and the fragment
 * list must keep the same length and order.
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
import com.zalrivan.app.iart_school.ui.activity.person.contract.MessageContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.MessagePresenter;
import com.zalrivan.app.iart_school.ui.fragment.msg.ImMsgFragment;
import com.zalrivan.app.iart_school.ui.fragment.msg.MsgFragment;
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
 * describe 我的消息
 */
public class MessageAvtivity extends BaseActivity<MessageContract.Presenter> implements MessageContract.View {


    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.vpage)
    ViewPager vpage;
    /**
     * Order matters: each index pairs with the fragment added at that place in getUserInfo.
     */
    private String[] titles = new String[]{"学习", "系统", "私信"};
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @Override
    protected void initView() {
        mPresenter = new MessagePresenter(this);
        tvToolbartitle.setText("我的消息");
        // The navigator is installed before the pager has an adapter, so the tabs appear before
        // any page exists.
        inintMessageTitle(titles);
        setListenner();
        mPresenter.getUserInfo();
    }

    private void setListenner() {
        // The pager and the indicator are not linked any other way here, so each scroll callback
        // is passed on by hand to keep the indicator and the selected title in step with swipes.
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

    @Override
    protected int setLayout() {
        return R.layout.activity_message;
    }

    private void inintMessageTitle(String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width. Because getTitleWeight returns 1
        // for every index, each tab gets an equal share, so three tabs take a third each.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                TextPageTitle clipPagerTitleView = new TextPageTitle(MessageAvtivity.this);
                // The selected and unselected sizes are both 16, so switching tabs changes only
                // the colour, not the text size.
                clipPagerTitleView.setTextSize(16);
                clipPagerTitleView.setTextSelectSize(16);
                clipPagerTitleView.setTextUnSelectSize(16);
                clipPagerTitleView.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
                clipPagerTitleView.setGravity(Gravity.CENTER);
                clipPagerTitleView.setNormalColor(ContextCompat.getColor(MessageAvtivity.this, R.color.all_99));
                clipPagerTitleView.setSelectedColor(ContextCompat.getColor(MessageAvtivity.this, R.color.home_like));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title view, so tapping the second tab moves
                        // the pager to page 1.
                        vpage.setCurrentItem(index);
                    }
                });
                clipPagerTitleView.setText(title[index]);
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicator = new RoundIndicaor(context);
                indicator.setColors(ContextCompat.getColor(MessageAvtivity.this, R.color.red));
                indicator.setMode(2);
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                // The indicator is a fixed bar 15dp wide and 4dp tall, with 2dp corner radius and
                // a 12dp vertical offset; it does not scale with the title width.
                indicator.setLineWidth(SizeUtils.dp2px(15));
                indicator.setLineHeight(SizeUtils.dp2px(4));
                indicator.setYOffset(SizeUtils.dp2px(12));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        magicindictor.setNavigator(commonNavigator);
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getUserInfo(long userId) {
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(MsgFragment.getInstance(1060));
        fragmentList.add(MsgFragment.getInstance(1000));
        fragmentList.add(ImMsgFragment.getInstance(userId));
        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(),fragmentList);
        vpage.setAdapter(homePageAdapter);
    }
}
