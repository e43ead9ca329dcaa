/*
 * Hosts two tool screens, AccompanimentFragment and MetronomeFragment, under a two-tab
 * MagicIndicator title bar with no ViewPager behind it. initView reads the starting tab from the
 * intent's "type" extra, builds the navigator, highlights that tab and loads both fragments into
 * frame_content with only that one shown. After that, each title click moves the indicator and
 * swaps the visible fragment itself. The title array, the tab positions and the mFragments indices
 * must therefore stay in the same order.
 */
package com.zalrivan.app.iart_school.ui.activity.cell;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.fragment.cell.AccompanimentFragment;
import com.zalrivan.app.iart_school.ui.fragment.cell.MetronomeFragment;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.customview.RoundIndicaor;
import com.zalrivan.app.iart_school.weigets.customview.TextPageTitle;

import me.yokeyword.fragmentation.ISupportFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CellActivity extends BaseActivity {


    @BindView(R.id.magoc_indicator)
    MagicIndicator magocIndicator;
    /**
     * Indexed by ACCOMPANIMENT and METRONOME, and the title click handler uses the tab position
     * directly as the index, so its length must match the title count.
     */
    private BaseFragment[] mFragments = new BaseFragment[2];
    public static final int ACCOMPANIMENT = 0;
    public static final int METRONOME = 1;
    private int type;
    private String[] title;

    @Override
    protected int setLayout() {
        return R.layout.activity_cell;
    }

    @Override
    protected void initView() {
        // Expected to be ACCOMPANIMENT or METRONOME, and it picks both the highlighted tab and the
        // fragment shown first.
        type = getIntentInt("type");
        title = new String[]{"伴奏", "节拍器"};

        inintMessageTitle(title);
        mFragments[ACCOMPANIMENT] = AccompanimentFragment.getInstance();
        mFragments[METRONOME] = MetronomeFragment.getInstance();

        // Runs after inintMessageTitle has attached the navigator, because the indicator hands the
        // selection to its navigator and has nothing to update before that.
        magocIndicator.onPageSelected(type);

        // Both fragments are added at once and only the one at index type is shown; the other
        // stays added but hidden, which showHideFragment relies on later.
        loadMultipleRootFragment(R.id.frame_content, type,
                new ISupportFragment[]{mFragments[ACCOMPANIMENT], mFragments[METRONOME]});


    }

    /**
     * 初始化导航栏
     */
    private void inintMessageTitle(String[] title) {
        CommonNavigator commonNavigator1 = new CommonNavigator(this);
        // In adjust mode the titles split the bar's width by getTitleWeight, and since every
        // weight is 1f, each of the two tabs takes half.
        commonNavigator1.setAdjustMode(true);

        commonNavigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                TextPageTitle simplePagerTitleView = new TextPageTitle(CellActivity.this);
                simplePagerTitleView.setTextSize(15);
                // The normal and selected colours below are the same, so the selected tab stands
                // out only by growing from 15 to 21 and by the indicator under it.
                simplePagerTitleView.setTextSelectSize(21);
                simplePagerTitleView.setTextUnSelectSize(15);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setPadding(SizeUtils.dp2px(30),0, SizeUtils.dp2px(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CellActivity.this, R.color.while_ff3333));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CellActivity.this, R.color.while_ff3333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no pager to drive it, the click itself updates the indicator and
                        // then shows mFragments[position] while hiding the other fragment.
                        magocIndicator.onPageSelected(position);
                        showHideFragment(mFragments[position]);

                    }
                });
                simplePagerTitleView.setText(title[position]);
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                RoundIndicaor indicator = new RoundIndicaor(context);
                indicator.setLineWidth(SizeUtils.dp2px(15));
                indicator.setLineHeight(SizeUtils.dp2px(4));
                indicator.setColors(ContextCompat.getColor(CellActivity.this, R.color.red));
                //设置Indicator的样式
                indicator.setMode(2);
                // A 2dp radius is half of the 4dp line height, so the 15dp-wide bar has fully
                // rounded ends.
                indicator.setRoundRadius(SizeUtils.dp2px(2));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });
        magocIndicator.setNavigator(commonNavigator1);
    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
