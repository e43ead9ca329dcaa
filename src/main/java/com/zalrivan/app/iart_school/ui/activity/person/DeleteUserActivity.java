/*
 * First step of account deletion: the screen shows an underlined link to the service terms and
 * sends the user on to a verification screen. Clicks on next, the terms link and close are routed
 * through one handler by view id.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

public class DeleteUserActivity extends BaseActivity {


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_userservice)
    AppCompatTextView tvUserservice;

    @Override
    protected void initView() {
        tvToolbartitle.setText("注销账号");
        tvUserservice.getPaint().setAntiAlias(true);
        tvUserservice.getPaint().setDither(true);
        // ORs the underline flag into the existing paint flags, so the anti-alias and dither flags
        // set just above are kept.
        tvUserservice.getPaint().setFlags(tvUserservice.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_deleteuser;
    }

    @OnClick({R.id.tv_next, R.id.tv_userservice, R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Deletion itself is not done here. Next only opens the verification screen.
                ActivityUtils.startActivity(this, DeleteUserVerifyActivity.class);
                break;
            case R.id.tv_userservice:
                // Passes a relative path to openH5WebView to show the service terms page.
                openH5WebView("/protocol/service");
                break;
            case R.id.close:
                finish();
                break;
        }
    }
}
