/*
 * Lets a user who arrived with an openid link a phone number and log in with an SMS code. The
 * area-code row opens AreaCodeChoseActivity for a result, which changes both the shown code and
 * the phone regex. "Get code" checks the number and asks the presenter to send a code; the
 * presenter then calls getLoginVCode, which starts a 60-second countdown. "Next" checks the
 * number, the code and the agreement box, then calls userLogin, whose success arrives in login.
 * Presenter errors are shown in tvMsg through erroMsg.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.BindPhoneConstract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.BindPhonePresenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneConstract.BindPhoneView {


    @BindView(R.id.tv_arecode)
    AppCompatTextView tvArecode;
    @BindView(R.id.et_phoneemail)
    AppCompatEditText etPhoneemail;
    @BindView(R.id.et_vcode)
    AppCompatEditText etVcode;
    @BindView(R.id.tv_msg)
    AppCompatTextView tvMsg;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    @BindView(R.id.cb_common)
    AppCompatCheckBox cbCommon;

    /**
     * Starts as CHINA and is replaced by whatever AreaCodeChoseActivity returns; it decides both
     * the regex in force and how the login account string is built.
     */
    private String areaCode = "+86";
    private static final String CHINA = "+86";
    private static final int QUEST_CODE = 0X01;
    private String openid;
    /**
     * Sent unchanged with every userLogin call from this screen.
     */
    private String openidType = "1001";
    /**
     * Matches exactly 11 digits that begin with 1 and then 3 to 9, as on the login screen, for
     * example 13812345678; ^ and $ anchor the whole string.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");


    /**
     * The rule currently in force; onActivityResult switches it between REX_PHONE and
     * Patterns.PHONE.
     */
    private Pattern rex_phone = REX_PHONE;
    /**
     * Holds the countdown subscription so that onDestroy can stop the timer.
     */
    private Disposable disposable;

    /**
     * The openid travels as an extra, which initView reads back with getIntentString.
     */
    public static void startActivity(Context context, String openid) {

        Intent intent = new Intent(context, BindPhoneActivity.class);

        intent.putExtra("openid", openid);

        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将当前Activity传入ActivityTaskManager
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
    }

    @Override
    protected int setLayout() {
        return R.layout.bindphone;
    }


    @Override
    protected void initView() {


        mPresenter = new BindPhonePresenter(this);

        openid = getIntentString("openid");

    }

    @OnClick({
            R.id.btn_back,
            R.id.ll_areacode,
            R.id.tv_getvcode,
            R.id.tv_next,
            R.id.tv_privacyagreement,
            R.id.tv_useragreement,
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_areacode:

                Intent intent = new Intent(this, AreaCodeChoseActivity.class);

                ActivityUtils.startActivityForResult(this, intent, QUEST_CODE);

                break;
            case R.id.tv_getvcode:

                // The number is checked against rex_phone, which depends on the chosen area code.
                // Unlike the login path, the area code is sent separately here.
                if (TextUtils.isEmpty(etPhoneemail.getText())) {

                    tvMsg.setText("手机号码不能为空");
                    return;
                } else {

                    if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {

                        tvMsg.setText("请输入正确手机号码");
                        return;
                    }
                }

                final String phone = etPhoneemail.getText().toString().trim();


                mPresenter.sendVCode(areaCode, phone);

                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(etPhoneemail.getText())) {

                    tvMsg.setText("手机号码不能为空");
                    return;
                } else {

                    if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {

                        tvMsg.setText("请输入正确手机号码");
                        return;
                    }
                }


                if (TextUtils.isEmpty(etVcode.getText())) {

                    tvMsg.setText("验证码不能为空");
                    return;
                }

                String phoneemail;

                // For +86 the bare number is the account. Otherwise the text in tvArecode is put
                // in front, so "+1" and "5551234567" give "+15551234567".
                if (CHINA.equals(areaCode)) {

                    phoneemail = etPhoneemail.getText().toString().trim();

                } else {

                    phoneemail = String.format("%s%s", tvArecode.getText().toString(), etPhoneemail.getText().toString().trim());
                }


                final String vcode = etVcode.getText().toString().trim();


                // The agreement box is checked last, after both the number and the code have
                // passed.
                if (!cbCommon.isChecked()) {

                    toast("请阅读隐私政策与用户协议");

                    return;
                }


                mPresenter.userLogin(1005, phoneemail, null, vcode, openid, openidType, null);

                break;
            case R.id.tv_privacyagreement: // 隐私协议
                openH5WebView("/protocol/privacy");
                break;
            case R.id.tv_useragreement://用户协议
                openH5WebView("/protocol/service");
                break;
        }
    }

    @Override
    public void getLoginVCode() {

        sendVCode();
    }

    @Override
    public void login(String token) {

        // Stores the token first, then closes every registered activity, including this one. It
        // then notifies listeners on both the EventBus and the LiveDataBus channels.
        AppManager.userLogin(token);

        ActivityTaskManager.getInstance().closeAllActivity();

        EventBus.getDefault().post(new WebReloadEvent());

        EventBus.getDefault().post(new UserLoginEvent());

        LiveDataBus.get().with("userlogin").setValue("");

        LiveDataBus.get().with("quitquickloginPage").setValue("");

        toast("登录成功");
    }

    @Override
    public void erroMsg(String msg) {

        tvMsg.setText(msg);

    }


    /**
     * 验证码已发送，开始倒计时
     */
    private void sendVCode() {

        toast("验证码已发送");

        // interval emits 0, 1, 2, ... once a second, and take(61) stops after 61 values. map turns
        // these into 60 down to 0, so the button shows "60s" one second after subscribing and "0s"
        // just before completion re-enables it.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)//倒计时60s
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .compose(NetObservableTransformer.<Long>threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvGetvcode.setEnabled(false);


                    }
                })
                .subscribe(new NetObserver<Long>(this) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The disposable is kept after calling super so that onDestroy can cancel
                        // a countdown that is still running.
                        if (disposable != null) disposable.dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                        tvGetvcode.setText(String.format("%s%s", aLong, "s"));


                    }

                    @Override
                    public void onComplete() {


                        // Only completion restores the button; a countdown disposed in onDestroy
                        // leaves it disabled along with the closing screen.
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setText("获取验证码");

                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // AreaCodeChoseActivity always returns an Intent with RESULT_OK, so data is present
            // for that result.
            Bundle bundle = data.getExtras();

            if (bundle != null) {

                //区号

                areaCode = bundle.getString("areacode");

                tvArecode.setText(areaCode);

                //设置手机号规则
                if (CHINA.equals(areaCode)) {

                    rex_phone = REX_PHONE;

                } else {

                    // Any code other than +86 falls back to Android's general Patterns.PHONE,
                    // which accepts many number formats.
                    rex_phone = Patterns.PHONE;
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // disposable is still null if no code was ever sent.
        if (disposable != null) {

            disposable.dispose();

        }

    }

}
