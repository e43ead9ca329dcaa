/*
 * Shows a letter-indexed list of area codes and hands the picked code back to the caller. initView
 * asks the presenter to load the data, and the presenter answers through queryByCountry, which
 * regroups the data for the side bar. Tapping an item puts its code under "areacode" in the result
 * and closes the screen; BindPhoneActivity reads that extra in onActivityResult.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.AreaCodeChoseConstract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.AreaCodeChosePresenter;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.zalrivan.app.iart_school.weigets.siderquickbar.LetterBean;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AreaCodeChoseActivity extends BaseActivity<AreaCodeChosePresenter> implements AreaCodeChoseConstract.AreaCodeChoseView {


    @BindView(R.id.sidequickbar)
    SiderQuickBarView sidequickbar;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;


    @Override
    protected void initView() {

        tvToolbartitle.setText("手机归属地");

        // The presenter is created here and must exist before queryByCountry is requested on the
        // next line.
        mPresenter = new AreaCodeChosePresenter(this);

        mPresenter.queryByCountry();


        setListenner();
    }

    private void setListenner() {

        sidequickbar.setOnItemClickListener(new SiderQuickBarView.OnItemClickListener() {
            @Override
            public void onClick(LetterBean bean) {

                Intent intent = new Intent();

                // getLettetNameTwo supplies the returned value, which BindPhoneActivity displays
                // and compares against "+86".
                intent.putExtra("areacode", bean.getLettetNameTwo());

                setResult(RESULT_OK, intent);


                finish();

            }
        });

    }


    @Override
    protected int setLayout() {
        return R.layout.activity_areacodechose;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {

        finish();
    }


    @Override
    public void queryByCountry(Map<String, List<ItemBeans>> letterBeanMap) {

        Map<String, List<ItemBeans>> sortMap = new HashMap<>();


        // The "HOT" group moves to key "1" and must exist: requireNonNull throws
        // NullPointerException when the data has no HOT entry. The loop then copies every other
        // group unchanged, so HOT never appears under its own name.
        sortMap.put("1", Objects.requireNonNull(letterBeanMap.get("HOT")));


        for (Map.Entry<String, List<ItemBeans>> stringListEntry : letterBeanMap.entrySet()) {

            if (!("HOT".equals(stringListEntry.getKey()))) {

                sortMap.put(stringListEntry.getKey(), stringListEntry.getValue());
            }


        }

        sidequickbar.setLetters(sortMap);


    }
}
