/*
 * Runs the verification step of account deletion. On start it shows the stored user's mobile
 * number and asks the presenter for a verification code. When the code field reports a complete
 * entry, it asks the presenter to cancel the account with that number, the country code and the
 * entered code. The presenter replies through getLoginVCode, which starts a resend countdown, and
 * through cancelByCustomer, which logs out and opens MainActivity. initView must create mPresenter
 * before any of these calls, and userInfo is read once there and reused by every later request.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.DeleteUserVerifyContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.DeleteUserVerifyPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.ZEditText;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * describe 账号注销验证界面
 */
public class DeleteUserVerifyActivity extends BaseActivity<DeleteUserVerifyPresenter> implements DeleteUserVerifyContract.View {

    @BindView(R.id.tv_phonenumber)
    AppCompatTextView tvPhonenumber;
    @BindView(R.id.zedit_vcode)
    ZEditText zeditVcode;
    @BindView(R.id.tv_getvcode)
    AppCompatTextView tvGetvcode;
    private UserInfoBean userInfo;

    @Override
    protected void initView() {
        mPresenter = new DeleteUserVerifyPresenter(this);
        // userInfo is dereferenced on the next line with no null check, so this screen relies on a
        // stored user already existing.
        userInfo = AppDataManager.getUserInfo();
        tvPhonenumber.setText(userInfo.getMobilenumber());
        // A code is requested as soon as the screen opens, without the user tapping tv_getvcode.
        mPresenter.sendVCode(userInfo.getCountrycode(), userInfo.getMobilenumber());
        setListenner();
    }

    private void setListenner() {
        // The cancel request is sent from the edit-complete callback, so there is no separate
        // submit step; each completed entry sends a new request with the code just typed.
        zeditVcode.setOnEditCompleteListener(new ZEditText.OnEditCompleteListener() {
            @Override
            public void onEditComplete(String code) {
                mPresenter.cancelByCustomer(userInfo.getMobilenumber(), userInfo.getCountrycode(), code);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_deleteuserverify;
    }


    @OnClick({R.id.tv_getvcode, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_getvcode:
                // The view cannot be tapped during the countdown, because sendVCode disables it in
                // doOnSubscribe until onComplete.
                mPresenter.sendVCode(userInfo.getCountrycode(), userInfo.getMobilenumber());
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVCode() {
        toast("验证码已发送");
        // interval emits 0, 1, 2 and so on once a second, take(61) stops after 0 through 60, and
        // map turns these into 60 down to 0. The label therefore reads 60s first and 0s last, and
        // onComplete runs about 61 seconds after subscribing. The first value arrives one second
        // after subscribing, not at once.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .compose(NetObservableTransformer.threadChange())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvGetvcode.setEnabled(false);
                        tvGetvcode.setTextColor(getResourceColor(R.color.all_99));
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<Long>(this) {
                    @Override
                    public void onNext(Long aLong) {
                        tvGetvcode.setText(String.format("重新获取 (%ss)", aLong));
                    }

                    @Override
                    public void onComplete() {
                        tvGetvcode.setEnabled(true);
                        tvGetvcode.setTextColor(getResourceColor(R.color.red));
                        tvGetvcode.setText("获取验证码");
                    }
                });

    }

    @Override
    public void getLoginVCode() {
        sendVCode();
    }

    @Override
    public void cancelByCustomer() {
        // The user is logged out before MainActivity is started; this activity does not call
        // finish itself here.
        toast("账号已注销");
        AppManager.loginOut(this);
        ActivityUtils.startActivity(this, MainActivity.class);
    }

}
