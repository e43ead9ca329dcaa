/*
 * Builds the screen for opening a VIP membership, with a promotional banner above a pager of five
 * category tabs. initView first asks the presenter for the full-site VIP list; getVipList later
 * stores the first row and loads its image into the banner. The same method fills the ViewPager
 * with one VipFragment per category and joins it to a MagicIndicator tab bar. Page changes are
 * forwarded to the indicator, and tab clicks set the pager item, so each side follows the other.
 * Tapping the banner opens VipDetailsActivity with the stored row, and the toolbar area closes the
 * screen.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.HomePageAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.VipListBean;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipPresenter;
import com.zalrivan.app.iart_school.ui.fragment.vip.VipFragment;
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
 * 成为vip
 */

public class VipActivity extends BaseActivity<VipConstract.VipPresenter> implements VipConstract.VipView {
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.magicindictor)
    MagicIndicator magicindictor;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.vpage)
    ViewPager vpage;
    //标题
    private String[] titles = new String[]{"音乐", "美术", "书法/篆刻", "舞蹈", "其他"};
    /**
     * Category ids handed to VipFragment.getInstance, one per tab, declared in the same order as
     * the titles array.
     */
    private static final String MUSIC = "615504302097563648";//音乐
    private static final String ART = "1000001";//美术
    private static final String CALLIGRAPHY = "681876991783206912";//书法篆刻
    private static final String DANCE = "621272564823490560";//舞蹈
    private static final String OTHERS = "681890229321203712";//其他
    /**
     * Type passed to every category fragment, while FULLSITE is used only for the banner query.
     */
    private static final int CLASS_BIG = 1014;//类型 课程
    private static final int FULLSITE = 1020;//全站
    /**
     * Stays null until getVipList receives a non-empty list, and the banner click does nothing
     * while it is null.
     */
    private VipListBean.RowsBean rowsBean;


    @Override
    protected void initView() {
        // The presenter is created first because the request on the next lines goes through
        // mPresenter.
        mPresenter = new VipPresenter(this, this);
        tvToolbartitle.setText("开通会员");
        // Asks for the banner rows of type FULLSITE; the answer comes back through getVipList,
        // which keeps only the first row.
        mPresenter.getVipList(0, 1, 5, null, null, null, FULLSITE);
        //fragment
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Adding order fixes the page indices: page 0 music, 1 art, 2 calligraphy, 3 dance, 4
        // others. It must match the titles array, or a tab would open another category's page.
        fragmentList.add(VipFragment.getInstance(MUSIC, null, null, CLASS_BIG));
        fragmentList.add(VipFragment.getInstance(ART, null, null, CLASS_BIG));
        fragmentList.add(VipFragment.getInstance(CALLIGRAPHY, null, null, CLASS_BIG));
        fragmentList.add(VipFragment.getInstance(DANCE, null, null, CLASS_BIG));
        fragmentList.add(VipFragment.getInstance(OTHERS, null, null, CLASS_BIG));
        HomePageAdapter adapter = new HomePageAdapter(getSupportFragmentManager(), fragmentList);
        vpage.setAdapter(adapter);
        //标题
        inintMessageTitle(titles);
        setListenner();

    }

    /**
     * Forwards all three ViewPager callbacks to the MagicIndicator so the tab highlight moves with
     * swipes as well as with tab taps.
     */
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

    @Override
    protected int setLayout() {
        return R.layout.activity_vip;
    }

    /**
     * Uses a CommonNavigator in adjust mode, so the titles share the bar width by weight instead
     * of scrolling. Each title is tied to its page index, and the indicator is a short rounded
     * line under the selected title.
     */
    private void inintMessageTitle(String[] title) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                TextPageTitle simplePagerTitleView = new TextPageTitle(VipActivity.this);
                // The same size, 16, is used for the selected and unselected states, so selection
                // changes only the colour.
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTextSelectSize(16);
                simplePagerTitleView.setTextUnSelectSize(16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(VipActivity.this, R.color.gray_ff9999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(VipActivity.this, R.color.while_ff3333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vpage.setCurrentItem(position);
                    }
                });
                simplePagerTitleView.setText(title[position]);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setColors(ContextCompat.getColor(VipActivity.this, R.color.red));
                roundIndicaor.setMode(2);
                // Radius 2, width 15, height 4 and offset 12, all in dp and converted to pixels.
                roundIndicaor.setRoundRadius(SizeUtils.dp2px(2));
                roundIndicaor.setLineWidth(SizeUtils.dp2px(15));
                roundIndicaor.setLineHeight(SizeUtils.dp2px(4));
                roundIndicaor.setYOffset(SizeUtils.dp2px(12));
                return roundIndicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Index 2, the longest label, gets weight 1.625 and the others 1. The total is
                // 5.625, so that tab takes about 29% of the width and each other tab about 18%.
                return index == 2 ? 1.625f : 1f;
            }
        });
        magicindictor.setNavigator(commonNavigator);

    }

    @Override
    public void getVipInfo(boolean ok, CellVipInfoBean cellVipInfoBean) {

    }

    @OnClick({R.id.ll_toolbarlay, R.id.iv_vip})
    public void onViewClicked(View view) {
        // Both ids dispatched here are bound as click targets in VipActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.ll_toolbarlay:
                finish();
                break;
            case R.id.iv_vip:
                //会员广告推广位
                if (rowsBean != null) {
                    // Passes the banner row's reference value and class code, which
                    // VipDetailsActivity reads as the extras "id" and "lclasscode".
                    VipDetailsActivity.startActivity(this, rowsBean.getReferencevalue(), rowsBean.getLclasscode());
                }
                break;
        }
    }

    @Override
    public void getVipList(int stat, List<VipListBean.RowsBean> rows) {
        // The stat argument is ignored. An empty list leaves the banner image and rowsBean
        // unchanged; otherwise row 0 becomes both the click target and the picture.
        if (!rows.isEmpty()) {
            rowsBean = rows.get(0);
            Glide.with(this).load(rows.get(0).getImage()).into(ivVip);
        }
    }
}
