/*
 * Lets the user replace their account phone number: enter a number, request a verification code,
 * then submit the number and code. The two text fields drive the state of the submit button
 * through the isPhone and isVcode flags. The area-code picker returns a code that sets both
 * areaCode and the pattern used to check the number. Presenter calls go out through mPresenter;
 * the contract callbacks getLoginVCode and modifyPhone come back in to start a 60-second resend
 * countdown or to close the screen with RESULT_OK.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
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
import com.zalrivan.app.iart_school.ui.activity.person.contract.ChangePhoneContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.ChangePhonePresenter;
import com.zalrivan.app.iart_school.ui.activity.sign.AreaCodeChoseActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.BindPhoneActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneContract.Presenter> implements ChangePhoneContract.View {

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
    @BindView(R.id.tv_next)
    AppCompatTextView tvNext;

    /**
     * Default area code. It is compared with areaCode to decide both the number pattern and
     * whether the area code is prefixed to the submitted number.
     */
    private static final String CHINA = "+86";
    /**
     * Request code passed when opening the area-code picker. onActivityResult checks only
     * resultCode, not this value.
     */
    private static final int QUEST_CODE = 1;
    /**
     * Accepts exactly 11 digits where the first is 1 and the second is 3 to 9. For example, 1 then
     * 3 then nine more digits matches, while a 10-digit string or one starting 12 does not.
     */
    private static final Pattern REX_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Holds the current countdown subscription so that a new send can cancel it and onDestroy can
     * dispose it.
     */
    private Disposable disposable;
    private String areaCode = CHINA;
    /**
     * isVcode and isPhone track whether each field is non-empty. The submit button is enabled only
     * when both are true.
     */
    private boolean isVcode;
    private boolean isPhone;
    /**
     * Active number pattern: REX_PHONE for the default area code, otherwise Patterns.PHONE,
     * switched in onActivityResult.
     */
    private Pattern rex_phone = REX_PHONE;

    public static void startActivity(Context context,String openid) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("openid",openid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with ActivityTaskManager under its class name.
        ActivityTaskManager.getInstance().putActivity(getClass().getName(), this);
    }

    @Override
    protected void initView() {
        // The presenter must exist before any click can reach sendVCode or modifyPhone.
        mPresenter = new ChangePhonePresenter(this);
        setListenner();
    }


    private void setListenner() {

        // Each watcher updates its own flag and then re-evaluates both flags. Typing in either
        // field can therefore enable or disable the button.
        etPhoneemail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (StringUtils.isEmpty(s.toString())) {
                    isPhone = false;
                } else {
                    isPhone = true;
                }

                if (isPhone && isVcode) {
                    loginBtnEnable(true);
                } else {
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
            public void afterTextChanged(Editable s) {

                if (StringUtils.isEmpty(s.toString())) {
                    isVcode = false;
                } else {
                    isVcode = true;
                }
                if (isPhone && isVcode) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });

    }


    /**
     * Sets the submit button's background, text colour and enabled state together, so its look
     * always matches whether it can be clicked.
     */
    private void loginBtnEnable(boolean isable) {
        if (isable) {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvNext.setTextColor(getResourceColor(R.color.white));
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
            tvNext.setTextColor(getResourceColor(R.color.gray));
            tvNext.setEnabled(false);
        }
    }



    @OnClick({R.id.ll_areacode, R.id.tv_getvcode,R.id.tv_next,R.id.close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_areacode:
                // The picker's reply arrives in onActivityResult, which updates areaCode and
                // rex_phone.
                ActivityUtils.startActivityForResult(this, new Intent(this, AreaCodeChoseActivity.class), QUEST_CODE);
                break;
            case R.id.tv_getvcode:
                // The number is checked for emptiness and then against the current pattern before
                // any code is requested. Each failure writes a message to tvMsg and stops.
                if (TextUtils.isEmpty(etPhoneemail.getText())) {
                    tvMsg.setText("手机号码不能为空");
                    return;
                } else {
                    if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {
                        tvMsg.setText("请输入正确手机号码");
                        return;
                    } else {
                        String phone = etPhoneemail.getText().toString().trim();
                        mPresenter.sendVCode(areaCode, phone);
                    }
                }
                break;
            case R.id.tv_next:

                // Submission repeats the empty and pattern checks, because the button only tracks
                // non-empty fields and not a valid number.
                String code = null;
                if (TextUtils.isEmpty(etPhoneemail.getText())) {
                    tvMsg.setText("手机号码不能为空");
                    return;
                } else {
                    if (!checkRegex(rex_phone, etPhoneemail.getText().toString().trim())) {
                        tvMsg.setText("请输入正确手机号码");
                        return;
                    } else {

                        if (TextUtils.isEmpty(etVcode.getText())) {
                            tvMsg.setText("验证码不能为空");
                            return;
                        } else {

                            // With the default area code the bare trimmed number is sent.
                            // Otherwise the area-code label text is prefixed, so a label "+44" and
                            // a number "7700" give "+447700".
                            if (CHINA.equals(areaCode)) {
                                code = etPhoneemail.getText().toString().trim();
                            } else {
                                code = String.format("%s%s", tvArecode.getText().toString(), etPhoneemail.getText().toString().trim());
                            }

                            String vcode = etVcode.getText().toString().trim();

                            mPresenter.modifyPhone(code,vcode);
                        }
                    }
                }

                break;
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    public void getLoginVCode() {
        // Contract callback that starts the resend countdown.
        sendVCode();
    }

    @Override
    public void modifyPhone() {
        toast("手机号修改成功");
        // RESULT_OK lets the screen that opened this one see that the change succeeded.
        setResult(RESULT_OK);
        finish();
    }

    private void sendVCode() {
        toast("验证码已发送");
        // Ticks every second, 61 times, and maps tick n to 60 - n. The button therefore shows 60s,
        // 59s and so on down to 0s, about one minute in total, and then onComplete restores it.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (60 - aLong);
                    }
                }).compose(NetObservableTransformer.<Long>threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disabled as soon as the countdown subscribes, so the code cannot be
                        // requested again while it runs.
                        tvGetvcode.setEnabled(false);
                    }
                })
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Disposes any earlier countdown before storing the new one, so two timers
                        // never write to the same button.
                        if (ChangePhoneActivity.this.disposable != null) {
                            ChangePhoneActivity.this.disposable.dispose();
                        }
                        ChangePhoneActivity.this.disposable = disposable;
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

    //region 选择区域的code返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with extras changes the area code. A cancelled pick keeps the
        // current code and pattern.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                areaCode = bundle.getString("areacode");
                tvArecode.setText(areaCode);
                if (CHINA.equals(areaCode)) {
                    rex_phone = REX_PHONE;
                } else {
                    // Other regions use Android's general phone-number pattern instead of the
                    // 11-digit rule.
                    rex_phone = Patterns.PHONE;
                }
            }
        }
    }
    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch this screen's views after it is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_changephone;
    }
}
