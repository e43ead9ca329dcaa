/*
 * Shows the screen that follows a successful recharge-card exchange. The toolbar area closes it,
 * and the personal-page button opens MainActivity with an int extra "type" of 3.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * 充值卡兑换成功
 */

public class VipExchangeSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @Override
    protected void initView() {
        tvToolbartitle.setText("充值卡兑换");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_vipexchangesuccess;
    }


    @OnClick({R.id.ll_toolbarlay, R.id.tv_toperson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_toolbarlay:
                finish();
                break;
            case R.id.tv_toperson:
                //跳转个人页面
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity receives the value 3 under "type". Unlike the back button, this
                // path does not call finish() on this screen.
                intent.putExtra("type", 3);
                ActivityUtils.startActivity(intent);
                break;
        }
    }
}
