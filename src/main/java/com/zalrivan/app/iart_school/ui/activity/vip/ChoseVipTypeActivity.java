/*
 * Shows a sectioned category list for choosing a classification and returns the choice to the
 * caller. The presenter loads categories for the type string passed in the intent. It hands back a
 * map from string keys to item lists through getWorkType, which fills the side-bar view. Tapping
 * an item puts its three type levels and its name into the result intent and closes with
 * RESULT_OK; back closes without setting a result.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.ChoseVipTypeConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.ChoseVipTypePresenter;
import com.zalrivan.app.iart_school.weigets.siderquickbar.ItemBeans;
import com.zalrivan.app.iart_school.weigets.siderquickbar.LetterBean;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

import java.util.List;
import java.util.Map;

public class ChoseVipTypeActivity extends BaseActivity<ChoseVipTypeConstract.ChoseVipTypePresenter> implements ChoseVipTypeConstract.ChoseVipTypeView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.sider_chosetype)
    SiderQuickBarView siderChosetype;

    @Override
    protected int setLayout() {
        return R.layout.activity_choseviptype;
    }

    @Override
    protected void initView() {
        mPresenter = new ChoseVipTypePresenter(this);
        tvToolbartitle.setText("选择分类");
        // The "type" extra decides which categories the presenter loads.
        String type = getIntentString("type");
        mPresenter.getWorkType(type);
        setListenner();
    }

    private void setListenner() {
        siderChosetype.setOnItemClickListener(new SiderQuickBarView.OnItemClickListener() {
            @Override
            public void onClick(LetterBean itemBeans) {
                Intent intent = new Intent();
                // All three levels are sent as strings through String.valueOf, so the caller reads
                // them with getStringExtra.
                intent.putExtra("classid", String.valueOf(itemBeans.getType()));
                intent.putExtra("classidtwo", String.valueOf(itemBeans.getTypeTwo()));
                intent.putExtra("classidthree", String.valueOf(itemBeans.getTypeThree()));
                intent.putExtra("classtxt", itemBeans.getLetterName());

                // The result is set before finish so the caller receives these extras.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 页面点击事件监听
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void getWorkType(Map<String, List<ItemBeans>> mlist) {
        siderChosetype.setLetters(mlist);
    }
}
