/*
 * Search screen with a text field, six result pages in a ViewPager under a tab indicator, and
 * tappable chips for search history and hot searches. A search never calls the pages directly: the
 * trimmed keyword is posted as a SearchEvent on EventBus, and a ChangeSeacherTabEvent received
 * from EventBus switches the visible page. The presenter loads history (only when logged in) and
 * hot words, and answers through getSearchHisroty, queryHotSearch and removeSearchWords. Video
 * playback through JzvdStd follows the activity lifecycle and is released whenever the page
 * changes.
 */
package com.zalrivan.app.iart_school.ui.activity.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.google.android.flexbox.FlexboxLayout;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.SearchPageAdapter;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.SearchHistoryBean;
import com.zalrivan.app.iart_school.event.ChangeSeacherTabEvent;
import com.zalrivan.app.iart_school.event.SearchEvent;
import com.zalrivan.app.iart_school.ui.activity.search.contract.SearchContract;
import com.zalrivan.app.iart_school.ui.activity.search.presenter.SearchPresenter;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchActivFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchAllFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchCourseFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchDanymicFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchLiveFragment;
import com.zalrivan.app.iart_school.ui.fragment.search.SearchTearchFragment;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.customview.RoundIndicaor;
import com.zalrivan.app.iart_school.weigets.customview.TextPageTitle;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity<SearchContract.Presenter> implements SearchContract.View {

    /**
     * These values follow the order in which initView adds the pages, so a value used as a
     * ViewPager position selects the matching page.
     */
    public static final int ALL = 0;//全部
    public static final int COURSE = 1;//课程
    public static final int TEACHER = 2;//教师
    public static final int LIVE = 3;//直播
    public static final int ACTIV = 4;//活动
    public static final int DANYMIC = 5;//动态

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.magoc_search)
    MagicIndicator magocSearch;
    @BindView(R.id.vpage_search)
    ViewPager vpageSearch;
    @BindView(R.id.ll_history)
    LinearLayoutCompat llHistory;
    @BindView(R.id.historyflexbox)
    FlexboxLayout historyflexbox;
    @BindView(R.id.hotflexbox)
    FlexboxLayout hotflexbox;
    @BindView(R.id.ll_hot)
    LinearLayoutCompat llHot;
    @BindView(R.id.ll_searchempty)
    LinearLayoutCompat llSearchempty;


    private SearchPageAdapter searchPageAdapter;
    /**
     * Tab titles and the fragment list must have the same length and order, because the tab at
     * index i switches the pager to page i.
     */
    private String[] title;
    private List<BaseFragment> list;
    /**
     * Shown only while the search field holds at least one character.
     */
    @BindView(R.id.iv_clearsearch)
    AppCompatImageView ivClearsearch;


    /**
     * Registers with EventBus here, paired with the unregister in onDestroy, so the tab-change
     * subscriber is active for the activity's whole life.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mPresenter = new SearchPresenter(this);
        title = new String[]{"全部", "课程", "老师", "直播", "活动", "动态"};
        list = new ArrayList<>();
        list.add(SearchAllFragment.getInstance());
        list.add(SearchCourseFragment.getInstance());
        list.add(SearchTearchFragment.getInstance());
        list.add(SearchLiveFragment.getInstance());
        list.add(SearchActivFragment.getInstance());
        list.add(SearchDanymicFragment.getInstance());

        inintMessageTitle(title);
        searchPageAdapter = new SearchPageAdapter(getSupportFragmentManager(), list);
        // With six pages, a limit of six covers more than the five neighbours any page can have,
        // so no result page is torn down when swiping.
        vpageSearch.setOffscreenPageLimit(title.length);
        vpageSearch.setAdapter(searchPageAdapter);
        ViewPagerHelper.bind(magocSearch, vpageSearch);
        etSearch.requestFocus();
        setListenner();
        // History is requested and its section shown only for a logged-in user; hot searches below
        // are requested in every case.
        if (AppManager.isLogin()) {
            llHistory.setVisibility(View.VISIBLE);
            mPresenter.getSearchHistory(1, 10);

        }
        mPresenter.queryHotSearch();
    }


    private void setListenner() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String searchWord = s.toString();
                // INVISIBLE rather than GONE keeps the icon's space, so the field does not change
                // width as text appears or disappears.
                ivClearsearch.setVisibility(searchWord.length() > 0 ? View.VISIBLE : View.INVISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so input such as "   " counts as empty and shows
                    // the empty-state view instead of posting a search.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        String keyWord = etSearch.getText().toString().trim();
                        EventBus.getDefault().post(new SearchEvent(keyWord));
                        llSearchempty.setVisibility(View.GONE);
                    } else {
                        llSearchempty.setVisibility(View.VISIBLE);

                    }

                    return true;
                }
                return false;
            }
        });


        vpageSearch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magocSearch.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

                magocSearch.onPageSelected(position);
                // Stops any video started on the previous page, so it does not keep playing off
                // screen.
                JzvdStd.releaseAllVideos();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magocSearch.onPageScrollStateChanged(state);
            }
        });

    }

    /**
     * Builds one title view per entry in the array; adjust mode together with a weight of 1.0 for
     * every title gives all tabs equal width.
     */
    private void inintMessageTitle(Object[] fragmentTitle) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TextPageTitle textPageTitle = new TextPageTitle(SearchActivity.this);
                textPageTitle.setTextSize(16f);
                textPageTitle.setTextSelectSize(16);
                textPageTitle.setTextUnSelectSize(16);
                textPageTitle.setGravity(Gravity.CENTER);
                textPageTitle.setNormalColor(ContextCompat.getColor(SearchActivity.this, R.color.all_99));
                textPageTitle.setSelectedColor(ContextCompat.getColor(SearchActivity.this, R.color.home_like));
                textPageTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps straight to the tapped page without a smooth scroll across the
                        // pages in between.
                        vpageSearch.setCurrentItem(index, false);
                    }
                });
                // The array elements are cast to CharSequence, so the array passed in must hold
                // text; initView passes the String titles.
                textPageTitle.setText((CharSequence) fragmentTitle[index]);

                return textPageTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY draws the indicator at the fixed 15dp width set here instead of
                // stretching it to the title width; it is 4dp high with 2dp rounded corners.
                RoundIndicaor roundIndicaor = new RoundIndicaor(context);
                roundIndicaor.setLineHeight(SizeUtils.dp2px(4));
                roundIndicaor.setLineWidth(SizeUtils.dp2px(15));
                roundIndicaor.setRoundRadius(SizeUtils.dp2px(2));
                roundIndicaor.setColors(ContextCompat.getColor(SearchActivity.this, R.color.red));
                roundIndicaor.setMode(LinePagerIndicator.MODE_EXACTLY);
                return roundIndicaor;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magocSearch.setNavigator(commonNavigator);
    }

    @OnClick({R.id.iv_clearsearch, R.id.tv_cancel, R.id.iv_search, R.id.iv_deletehistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing reloads history for a logged-in user and shows the empty state; setText("")
            // also fires the TextWatcher, which hides this clear icon again.
            case R.id.iv_clearsearch:
                if (AppManager.isLogin()){
                    mPresenter.getSearchHistory(1, 10);
                    llHistory.setVisibility(View.VISIBLE);
                }
                llSearchempty.setVisibility(View.VISIBLE);
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            // Same checks as the keyboard search action: blank input shows the empty state,
            // otherwise the trimmed keyword is posted.
            case R.id.iv_search:
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    llSearchempty.setVisibility(View.VISIBLE);
                } else {
                    String keyWord = etSearch.getText().toString().trim();
                    EventBus.getDefault().post(new SearchEvent(keyWord));
                    llSearchempty.setVisibility(View.GONE);

                }
                break;
            case R.id.iv_deletehistory:

                // The history section is hidden only when the presenter calls removeSearchWords
                // back.
                mPresenter.removeSearchWords(0);
                break;
        }
    }


    /**
     * Adds one rounded chip showing the given word to the given box; both the history and hot
     * boxes use it. Tapping a chip puts its word in the field with the cursor at the end, posts a
     * SearchEvent and hides the empty state, exactly like a typed search.
     */
    public void addHistorySearch(FlexboxLayout flexboxLayout, String name) {
        AppCompatTextView textView = new AppCompatTextView(this);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, SizeUtils.dp2px(6), SizeUtils.dp2px(12), 0);
        textView.setTextSize(12);
        textView.setTextColor(getResourceColor(R.color.home_like));
        textView.setLayoutParams(layoutParams);
        textView.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(6), SizeUtils.dp2px(14), SizeUtils.dp2px(6));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.roung_gray_search));
        textView.setText(name);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) view;
                String keyWord = (String) appCompatTextView.getText();
                etSearch.setText(keyWord);
                etSearch.setSelection(keyWord.length());
                EventBus.getDefault().post(new SearchEvent(keyWord));
                llSearchempty.setVisibility(View.GONE);
            }
        });
        flexboxLayout.addView(textView);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_search;
    }

    /**
     * An empty list hides the history section, but a non-empty one does not show it; callers make
     * it visible before requesting. Existing chips are removed first so repeated loads do not
     * duplicate words.
     */
    @Override
    public void getSearchHisroty(ArrayList<SearchHistoryBean> bean) {
        if (bean.isEmpty())
            llHistory.setVisibility(View.GONE);
        historyflexbox.removeAllViews();
        for (SearchHistoryBean searchHisroty : bean) {
            addHistorySearch(historyflexbox, searchHisroty.getWord());
        }
    }


    @Override
    public void removeSearchWords() {
        llHistory.setVisibility(View.GONE);
    }

    /**
     * Chips are appended without removing existing ones from the hot box.
     */
    @Override
    public void queryHotSearch(List<String> bean) {
        for (String name : bean) {
            addHistorySearch(hotflexbox, name);
        }
    }


    /**
     * MAIN delivery makes the page switch run on the UI thread whichever thread posted the event;
     * the event's tab value is used directly as the page position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(ChangeSeacherTabEvent searchEvent) {
        vpageSearch.setCurrentItem(searchEvent.getTab());
    }

    /**
     * The video player gets the back press first (for example to leave full screen); the activity
     * closes only when the player does not consume it.
     */
    @Override
    public void onBackPressedSupport() {
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    /**
     * Unregistering matches the register in initView, so EventBus keeps no reference to the
     * destroyed activity; any remaining video is released as well.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        JzvdStd.releaseAllVideos();
    }


}
