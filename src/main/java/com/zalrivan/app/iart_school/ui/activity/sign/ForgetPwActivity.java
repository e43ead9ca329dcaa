/*
 * Checks a phone number and asks ForgetPwPresenter to send a code. Once a code is typed, the next
 * step depends on the "signin" extra. A registration hands the phone and code to SigninActivity; a
 * reset asks the presenter to check the code and continues in getPasswd. getVCode starts a
 * 60-second countdown that disables the send button. Its subscription is kept in one field, so a
 * new countdown or onDestroy disposes the old one.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.ForgetPwConstract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.ForgetPwPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * 忘记密码
 * <p>
 * Phone number and SMS code, the first step of a password reset and of registering with a
 * password (LoginActivity's two links). A reset has the code checked (ForgetPwPresenter.getPasswd)
 * and goes on to SetNewPasswdActivity; a registration (extra "signin") goes on to SigninActivity,
 * which sends the code with the new account.
 */
public class ForgetPwActivity extends BaseActivity<ForgetPwConstract.ForgetPwPresenter> implements ForgetPwConstract.ForgetPwView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.et_phoneemail)
    AppCompatEditText etPhoneemail;
    @BindView(R.id.et_vcode)
    AppCompatEditText etVcode;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    @BindView(R.id.tv_msg)
    AppCompatTextView tvMsg;

    /**
     * Account type of a password account, as registration and the new-password step send it.
     */
    private static final int ACCOUNT_PASSWORD = 1000;
    /**
     * Eleven digits starting with 1, with a second digit from 3 to 9. For example, "13812345678"
     * passes, while "12812345678" and "1381234567" fail.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Read once in initView; it sets the title and decides where tv_next leads.
     */
    private boolean isSignin;
    /**
     * The countdown currently running, if any.
     */
    private Disposable disposable;

    public static void startActivity(Context context, boolean signin) {
        Intent intent = new Intent(context, ForgetPwActivity.class);
        intent.putExtra("signin", signin);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closed with the other sign-in screens when a registration logs in.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
    }

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_forgetpasswd;
    }

    @Override
    protected void initView() {
        mPresenter = new ForgetPwPresenter(this);
        isSignin = getIntentBoolean("signin");
        tvToolbartitle.setText(isSignin ? "注册" : "忘记密码");
    }

    @OnClick({R.id.ib_back, R.id.tv_getvcode, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_getvcode:
                // Errors appear in tvMsg rather than as toasts, and an invalid number sends
                // nothing.
                if (checkPhone()) {
                    mPresenter.sendVCode(phone());
                }
                break;
            case R.id.tv_next:
                if (!checkPhone()) {
                    return;
                }
                // Only emptiness is checked here; the code goes to the presenter on a reset, or on
                // to SigninActivity on a registration.
                if (TextUtils.isEmpty(etVcode.getText().toString().trim())) {
                    tvMsg.setText("验证码不能为空");
                    return;
                }
                // Clears any earlier error before moving on.
                tvMsg.setText("");
                if (isSignin) {
                    Intent intent = new Intent(this, SigninActivity.class);
                    intent.putExtra("phone", phone());
                    intent.putExtra("vcode", etVcode.getText().toString().trim());
                    // During registration this screen stays open under SigninActivity, unlike a
                    // reset, where getPasswd finishes it.
                    ActivityUtils.startActivity(intent);
                } else {
                    // The reset sends the code, the password account type 1000 and the phone;
                    // getPasswd below is the view callback for this request.
                    mPresenter.getPasswd(etVcode.getText().toString().trim(), ACCOUNT_PASSWORD, phone());
                }
                break;
        }
    }

    private String phone() {
        // The field is read fresh at each use, so editing the number after the code was sent
        // changes what is sent next.
        return etPhoneemail.getText().toString().trim();
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone())) {
            tvMsg.setText("手机号码不能为空");
            return false;
        }
        if (!checkRegex(REX_PHONE, phone())) {
            tvMsg.setText("请输入正确手机号码");
            return false;
        }
        return true;
    }

    /**
     * The code is right: the new password is set on the next screen, which replaces this one.
     */
    @Override
    public void getPasswd() {
        Intent intent = new Intent(this, SetNewPasswdActivity.class);
        // The phone and code are read from the fields again, so they carry whatever is on screen
        // when the reply arrives.
        intent.putExtra("phonenumber", phone());
        intent.putExtra("vcode", etVcode.getText().toString().trim());
        ActivityUtils.startActivity(intent);
        finish();
    }

    /**
     * 验证码已发送，60 秒后可重新获取
     */
    @Override
    public void getVCode() {
        toast("验证码已发送");
        // The first tick comes after one second with value 0. take(61) and 60 - n turn the ticks
        // into 60, 59, … 0 and then onComplete, so the label counts from 60s down to 0s over about
        // a minute.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .compose(NetObservableTransformer.threadChange())
                .doOnSubscribe(d -> tvGetvcode.setEnabled(false))
                .subscribe(new NetObserver<Long>(this) {
                    // A countdown still running from an earlier send is disposed here, so only the
                    // latest timer writes the label.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (disposable != null) disposable.dispose();
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetvcode.setText(String.format("%s%s", aLong, "s"));
                    }

                    @Override
                    public void onComplete() {
                        // After 0s has been shown, sending is enabled again and the label is
                        // restored.
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setText("获取验证码");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer touches the views of a destroyed screen.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
