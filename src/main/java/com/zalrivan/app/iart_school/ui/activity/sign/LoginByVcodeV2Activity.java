/*
 * Phone verification-code login screen, with a WeChat login path and links to the password login
 * screen and agreement pages. Input flows from the text fields and the area-code picker result
 * into validation in onViewClicked, then to the presenter; the presenter answers through the view
 * callbacks isBind, getVcode/getLoginVCode, login and erroMsg. The isAgree flag, toggled by the
 * agreement checkbox, gates WeChat login, the test-login shortcut and the final login step, but
 * not sending a code. The current area code selects the phone pattern used for validation and
 * decides whether the username gets a prefix. A successful login stores the token, tells other
 * components through EventBus and LiveDataBus, and closes the tracked activities.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.VcodeBean;
import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.LoginByVcodeV2Constract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.LoginByVcodeV2Presenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.LoginUtil;
import com.zalrivan.app.iart_school.utils.PhoneNumberAuthUtils;
import com.zalrivan.app.iart_school.utils.WechatLoginListenner;
import com.zalrivan.app.iart_school.utils.WechatUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.weigets.KeyboardStateObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginByVcodeV2Activity extends BaseActivity<LoginByVcodeV2Constract.LoginByVcodeV2Presenter>
        implements LoginByVcodeV2Constract.LoginByVcodeV2View, KeyboardStateObserver.OnKeyboardVisibilityListener {


    @BindView(R.id.et_phoneemail)
    AppCompatEditText etPhoneemail;
    @BindView(R.id.et_vcode)
    AppCompatEditText etVcode;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    @BindView(R.id.tv_msg)
    AppCompatTextView tvMsg;
    @BindView(R.id.tv_arecode)
    AppCompatTextView tvArecode;
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;
    @BindView(R.id.tv_testlogin)
    AppCompatTextView tvTestLogin;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;

    /**
     * Holds the running countdown so a new countdown or onDestroy can dispose it.
     */
    private Disposable disposable;

    private static final String CHINA = "+86";
    /**
     * Starts false, so the agreement checkbox must be tapped before WeChat or verification-code
     * login is allowed.
     */
    private boolean isAgree = false;
    private static final int QUEST_CODE = 1;
    /**
     * Mainland pattern: 1, then a digit from 3 to 9, then nine digits. For example, 13812345678
     * matches and 12812345678 fails on its second digit.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$"); // 手机
    /**
     * Switched in onActivityResult to the general Patterns.PHONE when a non-+86 area code is
     * picked.
     */
    private Pattern rex_phone = REX_PHONE;

    private String areaCode = CHINA;
    /**
     * Stays null unless WeChat authorization succeeds, so a plain code login sends null for it.
     */
    private String openidType;

    private KeyboardStateObserver keyboardChangeListener;

    @Override
    protected int setLayout() {
        return R.layout.activity_loginbyvcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the task manager, so it is among the activities that
        // closeAllActivity handles after login.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(),this);

    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void initView() {

        // The presenter is created here rather than injected, and it must exist before the WeChat
        // listener below can call it.
        mPresenter =new LoginByVcodeV2Presenter(this);
        keyboardChangeListener = KeyboardStateObserver.getKeyboardStateObserver(this);

        setListenner();
    }

    /**
     * Both flags must be true to enable the next button. isPasswd actually tracks the
     * verification-code field.
     */
    private boolean isUsername = false;
    private boolean isPasswd = false;
    private void setListenner(){
        // Toggles the agreement flag and swaps the checkbox icon to match it.
        iv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAgree = !isAgree;
                if(isAgree){
                    iv_agree.setImageDrawable(getResouceDrawable(R.drawable.icon_pravicychecked));
                }else{
                    iv_agree.setImageDrawable(getResouceDrawable(R.drawable.icon_pravicyunchecked));
                }

            }
        });

        tvTestLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!isAgree){
                    toast("请您仔细阅读且同意用户协议和隐私政策");
                    return;
                }
                ActivityUtils.startActivity(LoginByVcodeV2Activity.this ,LoginActivity.class);
            }
        });
        // Set on the shared WechatUtil instance, so results of loginByWechat started from the
        // WeChat icon arrive here. On success, the openid is kept for a later bind or login, and
        // the profile is sent to the presenter, whose answer comes back through isBind.
        WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
            @Override
            public void success(WechatUserInfoBean info) {
                openidType = "1001";

                openid = info.getOpenid();

                mPresenter.isBind(openid,"1001","1001",info.getNickname(),info.getHeadimgurl()
                        ,info.getUnionid(),info.getProvince(),info.getCity(),info.getCountry());
            }

            @Override
            public void erro(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("取消授权");
            }

            @Override
            public void reject() {
                ToastUtils.showShort("拒绝授权");
            }
        });
        etPhoneemail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text counts. Format checks run only when a button is tapped.
                if(StringUtils.isEmpty(editable.toString())){
                    isUsername = false;
                }else{
                    isUsername = true;
                }
                if(isUsername && isPasswd){
                    loginBtnEnable(true);
                }else{
                    loginBtnEnable(false);
                }
            }
        });
        etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(StringUtils.isEmpty(editable.toString())){
                    isPasswd = false;
                }else{
                    isPasswd = true;
                }
                if(isUsername && isPasswd){
                    loginBtnEnable(true);
                }else{
                    loginBtnEnable(false);
                }
            }
        });
        keyboardChangeListener.setKeyboardVisibilityListener(this);
    }
    /**
     * Besides enabling or disabling the button, swaps its background and text colour so the
     * disabled state is visible.
     */
    private void loginBtnEnable(boolean b){
        if(b){
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvNext.setTextColor(getResourceColor(R.color.white));
            tvNext.setEnabled(true);
        }else{
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
            tvNext.setTextColor(getResourceColor(R.color.all_66));
            tvNext.setEnabled(false);
        }
    }

    /**
     * R.id.iv_loginbyweibo is bound but has no case in the switch, so its taps do nothing.
     */
    @OnClick({R.id.iv_loginbywechat,R.id.tv_useragreement ,R.id.tv_privacyagreement,R.id.iv_close,R.id.ll_areacode,
            R.id.tv_getvcode,R.id.tv_next,R.id.iv_loginbyweibo,R.id.tv_testlogin})
    public void onViewClicked(View view) {
        // All bound views share this handler, which branches on the view id.
        switch (view.getId()) {
            case R.id.iv_loginbywechat:
                if(!isAgree){
                    toast("请您仔细阅读且同意用户协议和隐私政策");
                    return;
                }
                // Guarded by isAgree because it starts third-party authorization, whose result
                // goes to the listener registered in setListenner.
                LoginUtil.getInstance().loginByWechat();
                break;
            case R.id.tv_useragreement:
                openH5WebView("/protocol/service");
                break;
            case R.id.tv_privacyagreement:
                openH5WebView("/protocol/privacy");
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_areacode:
                //选择区号
                ActivityUtils.startActivityForResult(this, new Intent(this, AreaCodeChoseActivity.class), QUEST_CODE);
                break;
            case R.id.tv_getvcode:
                //获取验证码
                if (TextUtils.isEmpty(etPhoneemail.getText())) {
                    tvMsg.setText("手机号码不能为空");
                    return;
                }
                // Uses the pattern for the current area code, so a non-mainland number passes once
                // another code has been picked.
                if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {
                    tvMsg.setText("请输入正确手机号码");
                    return;
                }
                String phone = etPhoneemail.getText().toString().trim();

                // Starts no countdown here; it starts only when the presenter calls getVcode or
                // getLoginVCode back.
                mPresenter.sendVCode(areaCode,phone);
                break;
            case R.id.tv_next://下一步处理
                if (TextUtils.isEmpty(etPhoneemail.getText())) {
                    tvMsg.setText("手机号码不能为空");
                    return;
                }
                if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {
                    tvMsg.setText("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etVcode.getText())) {
                    tvMsg.setText("验证码不能为空");
                    return;
                }
                if(!isAgree){
                    toast("请您仔细阅读且同意用户协议和隐私政策");
                    return;
                }

                String username;
                // For +86 the bare number is sent; otherwise the label text is prefixed. For
                // example, +81 with 9012345678 gives +819012345678.
                if (CHINA.equals(areaCode)) {
                    username = etPhoneemail.getText().toString().trim();
                } else {
                    username = String.format("%s%s", tvArecode.getText().toString(), etPhoneemail.getText().toString().trim());
                }
                String passwd = etVcode.getText().toString().trim();
                // openid and openidType are null unless WeChat authorization succeeded earlier on
                // this screen, in which case they go along with the code.
                mPresenter.userLogin(1005, username, null, passwd, openid, openidType,null);
                break;
            case R.id.tv_testlogin:
                //进入登录页面
                ActivityUtils.startActivity(this,LoginActivity.class);
                break;
        }
    }

    //微信登录
    private String openid;
    private String openId;
    @Override
    public void isBind(boolean isBind, String token) {
        // The presenter reports whether the WeChat account is already linked; if it is not, the
        // openid goes to the phone binding screen.
        if (isBind) {
            //登录成功,保存用户信息
            loginSuccess(token);
        } else {
            //跳转绑定手机页面
            BindPhoneActivity.startActivity(this,openid);
        }
    }

    /**
     * Same steps as login, in a slightly different order; both store the token before closing
     * activities and posting events.
     */
    public void loginSuccess(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        PhoneNumberAuthUtils.getInstance().quitPage();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        toast("登录成功");

    }

    @Override
    public void getVcode(VcodeBean resp) {
        // Both presenter callbacks for a sent code start the same countdown.
        sendVCode();
    }

    @Override
    public void getLoginVCode() {
        sendVCode();
    }


    @Override
    public void login(String token) {
        AppManager.userLogin(token);
        ActivityTaskManager.getInstance().closeAllActivity();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        PhoneNumberAuthUtils.getInstance().quitPage();
        toast("登录成功");
    }

    @Override
    public void erroMsg(String erro) {
        // Server and validation errors share the single message label.
        tvMsg.setText(erro);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with extras is read as the area-code reply, because requestCode is not
        // checked. A missing key gives null, which does not equal CHINA, so the general phone
        // pattern is used.
        if (RESULT_OK == resultCode) {
            //返回国际代码
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                areaCode = bundle.getString("areacode");
                tvArecode.setText(areaCode);
                if (CHINA.equals(areaCode)) {
                    rex_phone = REX_PHONE;
                } else {
                    rex_phone = Patterns.PHONE;
                }
            }
        }
    }

    /**
     * interval emits 0 to 60 once a second, and map turns these into 60 down to 0, so the label
     * reads 60s through 0s over about 61 seconds. onComplete then re-enables the button and
     * restores its text. The button is disabled as soon as the subscription starts.
     */
    private void sendVCode() {
        toast("验证码已发送");
        Observable observable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                }).compose(NetObservableTransformer.threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvGetvcode.setEnabled(false);
                    }
                });
        observable.subscribe(new NetObserver<Long>(LoginByVcodeV2Activity.this) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Disposes any earlier countdown so two timers never write the label at once.
                if (disposable != null) disposable.dispose();
                disposable = d;
            }

            @Override
            public void onNext(Long aLong) {
                tvGetvcode.setText(String.format("%s%s", aLong, "s"));
            }

            @Override
            public void onComplete() {
                tvGetvcode.setEnabled(true);
                tvGetvcode.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not update views after the activity is destroyed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void onKeyboardShow() {
        // Hides the bottom bar while the soft keyboard is up, so it is not pushed above the
        // keyboard.
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHide() {
        llBottom.setVisibility(View.VISIBLE);
    }
}
