/*
 * Password registration screen: using the phone number and verification code from the Intent, it
 * validates the two password entries and the agreement checkbox, then asks SigninPresenter to
 * register. On success, sginSuccess logs the user in with the returned token. If answers are saved
 * under "userlabel", it uploads them before finishing; otherwise it finishes at once. Finishing
 * closes all tracked activities and posts reload and login events on the default EventBus.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.SigninConstract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.SigninPresenter;
import com.zalrivan.app.iart_school.ui.activity.start.bean.AnswerBean;
import com.zalrivan.app.iart_school.utils.newblankj.SPUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码注册
 */
public class SigninActivity extends BaseActivity<SigninConstract.SigninPresenter> implements SigninConstract.SigninView {

    @BindView(R.id.et_passwd)
    AppCompatEditText etPasswd;
    @BindView(R.id.et_repasswd)
    AppCompatEditText etRepasswd;
    @BindView(R.id.et_invacation)
    AppCompatEditText etInvacation;
    @BindView(R.id.cb_common)
    AppCompatCheckBox cbCommon;

    private String vcode;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityTaskManager, so closeAllActivity() in signSuccess closes this
        // screen as well.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_signin;
    }

    @Override
    protected void initView() {
        mPresenter = new SigninPresenter(this);
        phone = getIntentString("phone");
        vcode = getIntentString("vcode");
    }

    /**
     * One handler serves three views, and the action is chosen by the view's id.
     */
    @OnClick({R.id.btn_signin, R.id.tv_tologin, R.id.tv_useragreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_useragreement: {
                openH5WebView("/protocol/service");
                break;
            }
            case R.id.tv_tologin: {
                finish();
                break;
            }
            case R.id.btn_signin: {
                // Checks stop at the first failure with a toast. Only a matching pair with the box
                // checked reaches the presenter.
                if (TextUtils.isEmpty(etPasswd.getText())) {
                    toast("密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etRepasswd.getText())) {
                    toast("请再次输入密码");
                    return;
                }

                // Entries are compared untrimmed, so "ab" and "ab " count as different. On a
                // mismatch only the second field is cleared.
                if (!etPasswd.getText().toString().equals(etRepasswd.getText().toString())) {
                    toast("两次输入密码不同，请重新输入");
                    etRepasswd.setText("");
                    return;
                }

                if (!cbCommon.isChecked()) {
                    toast("请阅读用户协议");
                    return;
                }

                String passwd = etPasswd.getText().toString();
                // The invitation code is sent even when it is empty.
                String invacation = etInvacation.getText().toString();
                mPresenter.signin(phone, vcode, passwd, invacation);
                break;
            }
        }
    }

    @Override
    public void sginSuccess(String accesstoken) {
        // Logs in with the token first. Both branches below end in signSuccess, either directly or
        // after the presenter's createCustomerAnswer callback.
        AppManager.userLogin(accesstoken);

        String userlabel = SPUtils.getInstance().getString("userlabel");

        if (StringUtils.isEmpty(userlabel)) {
            signSuccess();
        } else {
            Gson gson = new Gson();
            List<String> userlabels;
            // userlabel is parsed as a JSON array of strings, and each string becomes one
            // AnswerBean; ["a","b"] gives two.
            userlabels = gson.fromJson(userlabel, new TypeToken<List<String>>() {
            }.getType());

            List<AnswerBean> answerBeans = new ArrayList<>();
            for (String answer : userlabels) {
                answerBeans.add(new AnswerBean(answer));
            }

            mPresenter.createCustomerAnswer(answerBeans);
        }
    }

    @Override
    public void createCustomerAnswer() {
        signSuccess();
    }

    public void signSuccess() {
        // Closes the tracked activities before posting the events, then shows the toast.
        ActivityTaskManager.getInstance().closeAllActivity();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        toast("注册成功");
    }
}
