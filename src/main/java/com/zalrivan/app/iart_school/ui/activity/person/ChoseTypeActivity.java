/*
 * Lets the user pick a work category and returns the choice to the calling screen. The grid of
 * five top-level tabs selects a group id and asks the presenter for its types. The presenter
 * answers through getWorkType, which fills the letter-indexed side list. Tapping an entry in that
 * list puts its ids and name into the result intent and finishes.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.ChoseTypeConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.ChoseTypePresenter;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.zalrivan.app.iart_school.weigets.siderquickbar.LetterBean;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

import java.util.List;
import java.util.Map;

public class ChoseTypeActivity extends BaseActivity<ChoseTypeConstract.ChoseTypePresenter> implements ChoseTypeConstract.ChoseTypeView {

    @BindView(R.id.gl_title)
    GridLayout glTitle;
    @BindView(R.id.sider_chosetype)
    SiderQuickBarView siderChosetype;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    /**
     * Group ids sent to the presenter, one for each tab in the title grid.
     */
    private static final String MUSIC = "615504302097563648";
    private static final String ART = "1000001";
    private static final String DANCE = "621272564823490560";
    private static final String CALLIGRAPHY = "681876991783206912";
    private static final String OTHERS = "681890229321203712";
    @Override
    protected void initView() {
        mPresenter = new ChoseTypePresenter(this);
        tvToolbartitle.setText("选择分类");
        // The first group's types are loaded on open, before any tab is tapped.
        mPresenter.getWorkType(MUSIC);
        setListenner();
    }

    private void setListenner() {

        siderChosetype.setOnItemClickListener(new SiderQuickBarView.OnItemClickListener() {
            @Override
            public void onClick(LetterBean letter) {

                Intent intent = new Intent();
                // Each id is turned into a string with String.valueOf before it is put in the
                // intent. Callers read classid, classidtwo, classidthree and classtxt.
                intent.putExtra("classid",String.valueOf(letter.getType()));
                intent.putExtra("classidtwo",String.valueOf(letter.getTypeTwo()));
                intent.putExtra("classidthree",String.valueOf(letter.getTypeThree()));
                intent.putExtra("classtxt",letter.getLetterName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @OnClick({R.id.tv_music, R.id.tv_art, R.id.tv_dance, R.id.tv_calligraphy, R.id.tv_others,R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_music:
                // The index given to changeChoseTxt must match the tab's position among the grid's
                // children: 0 for music up to 4 for others.
                changeChoseTxt(0);
                mPresenter.getWorkType(MUSIC);
                break;
            case R.id.tv_art:
                changeChoseTxt(1);
                mPresenter.getWorkType(ART);
                break;
            case R.id.tv_dance:
                changeChoseTxt(2);
                mPresenter.getWorkType(DANCE);
                break;
            case R.id.tv_calligraphy:
                changeChoseTxt(3);
                mPresenter.getWorkType(CALLIGRAPHY);
                break;
            case R.id.tv_others:
                changeChoseTxt(4);
                mPresenter.getWorkType(OTHERS);
                break;
            case R.id.close:
                finish();
                break;
        }
    }


    /**
     * Resets every child of the grid to the unselected style and then highlights child i. Every
     * child must be an AppCompatTextView, or the cast fails.
     */
    private void changeChoseTxt(int i) {
        int childCouont = glTitle.getChildCount();
        for (int j = 0; j < childCouont; j++) {
            AppCompatTextView v = (AppCompatTextView) glTitle.getChildAt(j);
            v.setBackgroundDrawable(getResouceDrawable(R.drawable.course_level_notclick));
            v.setTextColor(getResourceColor(R.color.home_like));
        }

        AppCompatTextView itemView = (AppCompatTextView) glTitle.getChildAt(i);
        itemView.setBackgroundDrawable(getResouceDrawable(R.drawable.course_level_click));
        itemView.setTextColor(getResourceColor(R.color.red));
    }


    @Override
    public void getWorkType(Map<String,List<ItemBeans>> map) {
        siderChosetype.setLetters(map);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_chosetpe;
    }
}
