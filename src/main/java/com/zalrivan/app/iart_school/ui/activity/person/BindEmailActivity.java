/*
 * Binds an email address to the account: the user types an email, requests a verification code,
 * types the code and confirms. Two text watchers track whether each field has text and switch the
 * confirm button through loginBtnEnable. A click on the code button checks the email against
 * Patterns.EMAIL_ADDRESS and hands it to the presenter. A successful send comes back through
 * sendVCode, which starts a 60-second countdown on that same button. Confirm hands the email and
 * code to the presenter, and bindSuccess returns RESULT_OK and closes; the countdown's
 * subscription is kept in a field so a new countdown or onDestroy can cancel it.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.person.contract.BindEmailContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.BindEmailPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindEmailActivity extends BaseActivity<BindEmailPresenter> implements BindEmailContract.View {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.et_email)
    AppCompatEditText etEmail;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    @BindView(R.id.et_vcode)
    AppCompatEditText etVcode;
    @BindView(R.id.tv_comfir)
    AppCompatTextView tvComfir;

    /**
     * Handle of the running countdown; it is replaced each time a countdown starts and disposed in
     * onDestroy, so ticks stop updating views once the screen is gone.
     */
    private Disposable disposable;

    @Override
    protected int setLayout() {
        return R.layout.activity_bindemail;
    }

    /**
     * Whether each input currently has text, as last seen by its watcher. Both start false, and
     * the confirm button is only restyled once a field changes, so until then it keeps the state
     * its layout gives it.
     */
    private boolean isEmail;
    private boolean isVcode;

    @Override
    protected void initView() {
        mPresenter = new BindEmailPresenter(this);
        tvToolbartitle.setText("邮箱绑定");

        setListenner();


    }

    private void setListenner() {

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    isEmail = false;
                } else {
                    isEmail = true;
                }

                // Each watcher sets only its own flag but then checks both, so typing in either
                // field updates the button using the other field's last known flag.
                if (isEmail && isVcode) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });

        etVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isEmpty(editable.toString())) {
                    isVcode = false;
                } else {
                    isVcode = true;
                }

                if (isEmail && isVcode) {
                    loginBtnEnable(true);
                } else {
                    loginBtnEnable(false);
                }
            }
        });

    }

    /**
     * Enabled means a red background, white text and clickable; disabled means a grey style with
     * clicks ignored, so onViewClicked only receives tv_comfir while both fields had text.
     */
    private void loginBtnEnable(boolean isEnable) {
        if (isEnable) {
            tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvComfir.setTextColor(getResourceColor(R.color.white));
            tvComfir.setEnabled(true);
        } else {
            tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
            tvComfir.setTextColor(getResourceColor(R.color.gray));
            tvComfir.setEnabled(false);
        }
    }

    @OnClick({R.id.ib_back, R.id.tv_comfir, R.id.tv_getvcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;

            case R.id.tv_getvcode:
                // An empty email gets its own message before the format check, so the user sees
                // which problem applies.
                String trimEmail = etEmail.getText().toString().trim();
                if (StringUtils.isEmpty(trimEmail)) {
                    toast("请输入邮箱");
                    return;
                }

                // checkRegex comes from the base class; only an address that matches the platform
                // email pattern reaches the presenter.
                if (checkRegex(Patterns.EMAIL_ADDRESS, trimEmail)) {
                    mPresenter.sendVCode(trimEmail);
                } else {
                    toast("请输入正确邮箱");
                }
                break;

            case R.id.tv_comfir:

                // Confirm does not check the email format again; it only requires both trimmed
                // fields to be non-empty before calling the presenter.
                final String emailTrim = etEmail.getText().toString().trim();
                if (StringUtils.isEmpty(emailTrim)) {
                    toast("请输入邮箱");
                    return;
                }

                String vcodeTrim = etVcode.getText().toString().trim();
                if (StringUtils.isEmpty(vcodeTrim)) {
                    toast("请输入验证码");
                    return;
                }

                mPresenter.bindEmail(emailTrim, vcodeTrim);

                break;
        }
    }

    /**
     * Contract callback for a sent code; it only starts the countdown.
     */
    @Override
    public void sendVCode() {
        sendVCodeSuccess();
    }

    /**
     * RESULT_OK tells a caller that opened this screen for a result that the bind went through.
     */
    @Override
    public void bindSuccess() {
        toast("绑定成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 获取验证码到扭计时
     */
    private void sendVCodeSuccess() {
        toast("验证码已发送");
        // interval emits 0, 1, 2 and so on once a second. take(61) keeps 0 to 60, and the map
        // turns these into 60 down to 0, so the label shows 60s after the first second and 0s at
        // the end, and then onComplete restores the button.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)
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
                        // The button stays grey and disabled while counting, so another code
                        // cannot be requested mid-countdown.
                        tvGetvcode.setTextColor(getResourceColor(R.color.all_ccc));
                        tvGetvcode.setEnabled(false);
                    }
                })
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Any earlier countdown is disposed before the new one is stored, so at
                        // most one countdown drives the label.
                        if (BindEmailActivity.this.disposable != null) {
                            BindEmailActivity.this.disposable.dispose();
                        }
                        BindEmailActivity.this.disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        tvGetvcode.setText(String.format("%s%s%s", "重新获取 (", value, "s)"));

                    }

                    @Override
                    public void onComplete() {
                        // Runs after the tick that shows 0s; it re-enables the button and restores
                        // its red label.
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setTextColor(getResourceColor(R.color.red_f62625));
                        tvGetvcode.setText("获取验证码");

                    }


                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running; nulling the field lets a later check see there
        // is nothing to cancel.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
