package com.zalrivan.app.iart_school.ui.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.WebReloadEvent;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.LoginConstract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.LoginPresenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.utils.LoginUtil;
import com.zalrivan.app.iart_school.utils.PhoneNumberAuthUtils;
import com.zalrivan.app.iart_school.utils.WechatLoginListenner;
import com.zalrivan.app.iart_school.utils.WechatUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.weigets.KeyboardStateObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 账号密码登录
 * <p>
 * Password login screen, opened from the SMS-code login screen. Besides account and password it
 * offers WeChat, QQ and Weibo login; a third-party account that is not bound to a phone yet goes
 * on to phone binding.
 */
public class LoginActivity extends BaseActivity<LoginConstract.LoginPresenter>
        implements LoginConstract.LoginView, KeyboardStateObserver.OnKeyboardVisibilityListener {

    @BindView(R.id.et_username)
    AppCompatEditText etUsername;
    @BindView(R.id.et_passwd)
    AppCompatEditText etPasswd;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    @BindView(R.id.btn_login)
    AppCompatButton btnLogin;
    @BindView(R.id.iv_passwd_showhide)
    AppCompatImageView ivPasswdShowhide;
    @BindView(R.id.tv_msg)
    AppCompatTextView tvMsg;

    /**
     * Account type of a login with account and password, the same type registration and password
     * reset use.
     */
    private static final int ACCOUNT_PASSWORD = 1000;
    /**
     * Account type of a third-party (open platform) account, sent with the openid to the bind
     * check, and the WeChat sub type, as the SMS login screen sends them.
     */
    private static final String ACCOUNT_OPEN = "1001";
    private static final String OPEN_WECHAT = "1001";
    /**
     * QQ and Weibo sub types. The code base has no QQ or Weibo binding, so these two values are
     * not confirmed by any other caller.
     */
    private static final String OPEN_QQ = "1002";
    private static final String OPEN_WEIBO = "1003";

    private static final String QQ_OPENID = "openid";
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WEIBO_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String WEIBO_SCOPE = "";

    private KeyboardStateObserver keyboardStateObserver;
    /**
     * Both fields must be non-empty for the login button to be enabled.
     */
    private boolean isUsername = false;
    private boolean isPasswd = false;
    private boolean isShowPasswd = false;
    /**
     * The third-party account of the last successful authorisation; it goes to phone binding when
     * the account turns out not to be bound.
     */
    private String openid;

    private IUiListener qqListener;
    private SsoHandler ssoHandler;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked so that a successful login closes this screen together with the SMS login
        // screen below it.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
    }

    @Override
    protected void initView() {
        mPresenter = new LoginPresenter(this);
        keyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(this);
        loginBtnEnable(false);
        setListenner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WechatUtil holds one login listener for the whole app, and the SMS login screen sets its
        // own; it is taken back each time this screen is shown.
        WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
            @Override
            public void success(WechatUserInfoBean info) {
                openid = info.getOpenid();
                mPresenter.isBind(openid, ACCOUNT_OPEN, OPEN_WECHAT, info.getNickname(), info.getHeadimgurl(),
                        info.getUnionid(), info.getProvince(), info.getCity(), info.getCountry());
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
    }

    private void setListenner() {
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isUsername = !TextUtils.isEmpty(editable.toString().trim());
                loginBtnEnable(isUsername && isPasswd);
            }
        });
        etPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isPasswd = !TextUtils.isEmpty(editable.toString());
                loginBtnEnable(isUsername && isPasswd);
            }
        });
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // A QQ login answers with a JSON object holding the openid of the account.
                String qqOpenid = response instanceof JSONObject ? ((JSONObject) response).optString(QQ_OPENID) : null;
                if (TextUtils.isEmpty(qqOpenid)) {
                    ToastUtils.showShort("QQ授权失败");
                    return;
                }
                openid = qqOpenid;
                mPresenter.isBind(openid, ACCOUNT_OPEN, OPEN_QQ, null, null, null, null, null, null);
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtils.showShort(TextUtils.isEmpty(uiError.errorMessage) ? "QQ授权失败" : uiError.errorMessage);
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("取消授权");
            }

            /**
             * Declared by newer versions of IUiListener; a warning needs no action here.
             */
            public void onWarning(int code) {
            }
        };
        keyboardStateObserver.setKeyboardVisibilityListener(this);
    }

    /**
     * The button's look and its enabled state always change together, as on the SMS login screen.
     */
    private void loginBtnEnable(boolean enable) {
        if (enable) {
            btnLogin.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            btnLogin.setTextColor(getResourceColor(R.color.white));
        } else {
            btnLogin.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
            btnLogin.setTextColor(getResourceColor(R.color.all_66));
        }
        btnLogin.setEnabled(enable);
    }

    @OnClick({R.id.btn_login, R.id.iv_passwd_showhide, R.id.ll_weibo_login, R.id.ll_weixin_login, R.id.ll_qq_login,
            R.id.tv_signin, R.id.tv_loginbyvcode, R.id.tv_forgetpasswd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login://登录
                String username = etUsername.getText() == null ? "" : etUsername.getText().toString().trim();
                String passwd = etPasswd.getText() == null ? "" : etPasswd.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    tvMsg.setText("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(passwd)) {
                    tvMsg.setText("密码不能为空");
                    return;
                }
                tvMsg.setText("");
                hide(etPasswd);
                // The presenter sends the password as its MD5.
                mPresenter.userLogin(ACCOUNT_PASSWORD, username, passwd, null, null, null, null);
                break;
            case R.id.iv_passwd_showhide://显示/隐藏密码
                isShowPasswd = !isShowPasswd;
                etPasswd.setTransformationMethod(isShowPasswd
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // The selected state switches the eye icon of the layout.
                ivPasswdShowhide.setSelected(isShowPasswd);
                if (etPasswd.getText() != null) {
                    etPasswd.setSelection(etPasswd.getText().length());
                }
                break;
            case R.id.ll_weixin_login://微信登录
                LoginUtil.getInstance().loginByWechat();
                break;
            case R.id.ll_qq_login://QQ登录
                LoginUtil.getInstance().loginByQQ(this, qqListener);
                break;
            case R.id.ll_weibo_login://微博登录
                loginByWeibo();
                break;
            case R.id.tv_loginbyvcode://验证码登录
                // This screen is opened from the SMS login screen, which is still below it.
                finish();
                break;
            case R.id.tv_signin://注册
            case R.id.tv_forgetpasswd://忘记密码
                // Registering and resetting a password both start from a phone number and its SMS
                // code.
                ForgetPwActivity.startActivity(this, view.getId() == R.id.tv_signin);
                break;
        }
    }

    private void loginByWeibo() {
        WbSdk.install(this, new AuthInfo(this, WEIBO_APP_KEY, WEIBO_REDIRECT_URL, WEIBO_SCOPE));
        ssoHandler = new SsoHandler(this);
        ssoHandler.authorize(new WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken token) {
                if (token == null || TextUtils.isEmpty(token.getUid())) {
                    ToastUtils.showShort("微博授权失败");
                    return;
                }
                openid = token.getUid();
                mPresenter.isBind(openid, ACCOUNT_OPEN, OPEN_WEIBO, null, null, null, null, null, null);
            }

            @Override
            public void cancel() {
                ToastUtils.showShort("取消授权");
            }

            @Override
            public void onFailure(WbConnectErrorMessage errorMessage) {
                ToastUtils.showShort(errorMessage == null || TextUtils.isEmpty(errorMessage.getErrorMessage())
                        ? "微博授权失败" : errorMessage.getErrorMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both SDKs deliver their authorisation result through this activity's result.
        if (qqListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        }
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    /**
     * 登录失败信息
     */
    @Override
    public void onErro(String msg) {
        tvMsg.setText(msg);
    }

    /**
     * A bound third-party account logs in with the token from the bind check; an unbound one goes
     * on to bind a phone number with its openid.
     */
    @Override
    public void isBind(boolean isBound, String token) {
        if (isBound) {
            login(token);
        } else {
            BindPhoneActivity.startActivity(this, openid);
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void login(String token) {
        AppManager.userLogin(token);
        // Closes every tracked sign-in screen, this one included.
        ActivityTaskManager.getInstance().closeAllActivity();
        PhoneNumberAuthUtils.getInstance().quitPage();
        EventBus.getDefault().post(new WebReloadEvent());
        EventBus.getDefault().post(new UserLoginEvent());
        LiveDataBus.get().with("userlogin").setValue("");
        toast("登录成功");
    }

    @Override
    public void onKeyboardShow() {
        // The third-party login row is hidden while the soft keyboard is up.
        llBottom.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHide() {
        llBottom.setVisibility(View.VISIBLE);
    }
}
