/*
 * Lets the user bind a membership card by entering a card number and password, accepting the
 * service agreement and confirming. Two text watchers limit the number to 16 characters and the
 * password to 8. They also keep two flags, so the confirm button is enabled only while both fields
 * hold text. Confirming sends the trimmed entries and the stored mobile number through the
 * recharge-exchange presenter. On success the screen posts an OpenVipEvent, returns RESULT_OK and
 * closes.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.BindPhoneBean;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeExchangeConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipRechargeExchangePresenter;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class BindVipCardActivity extends BaseActivity<VipRechargeExchangeConstract.VipRechargeExchangePresenter> implements VipRechargeExchangeConstract.VipRechargeExchangeView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @BindView(R.id.et_carnumber)
    AppCompatEditText etCarnumber;
    @BindView(R.id.et_carpasswd)
    AppCompatEditText etCarpasswd;

    @BindView(R.id.tv_comfir)
    AppCompatTextView tvComfir;
    @BindView(R.id.cb_common)
    AppCompatCheckBox cbCommon;

    /**
     * Set by the watchers: isUsername tracks a non-empty card number and isPasswd a non-empty
     * password; both start false.
     */
    private boolean isUsername = false;
    private boolean isPasswd = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_bindvipcard;
    }


    @Override
    protected void initView() {
        // The presenter is created here, so it exists before any confirm click reaches
        // onViewClicked.
        mPresenter = new VipRechargeExchangePresenter(this);
        tvToolbartitle.setText("会员卡绑定");
        setListenner();
    }

    /**
     * 设置监听
     */
    private void setListenner() {

        etCarnumber.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String temp = s.toString();
                        // Text beyond 16 characters is cut back, e.g. 18 characters become the
                        // first 16. setText fires this watcher again, but the length is then 16,
                        // so the cut does not repeat.
                        if (temp.length() > 16) {
                            temp = temp.substring(0, 16);
                            etCarnumber.setText(temp);
                            // Puts the cursor after the last kept character.
                            etCarnumber.setSelection(temp.length());
                            toast("卡号超长");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only emptiness is checked, so text made only of spaces still counts as
                        // input here.
                        if (StringUtils.isEmpty(s.toString())) {
                            isUsername = false;
                        } else {
                            isUsername = true;
                        }
                        // Each watcher reads both flags, so an edit in either field re-evaluates
                        // the button.
                        if (isUsername && isPasswd) {
                            loginBtnEnable(true);
                        } else {
                            loginBtnEnable(false);
                        }
                    }
                });

        etCarpasswd.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String temp = s.toString();
                        // The same cut-back applies to the password, at 8 characters, e.g. 10
                        // become the first 8.
                        if (temp.length() > 8) {
                            temp = temp.substring(0, 8);
                            etCarpasswd.setText(temp);
                            etCarpasswd.setSelection(temp.length());
                            toast("密码超长");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (StringUtils.isEmpty(s.toString())) {
                            isPasswd = false;
                        } else {
                            isPasswd = true;
                        }
                        if (isUsername && isPasswd) {
                            loginBtnEnable(true);
                        } else {
                            loginBtnEnable(false);
                        }
                    }
                });
    }


    /**
     * Switches the confirm button between a red background with white text and a gray look. The
     * setEnabled call is what blocks clicks; the styling only signals it.
     */
    private void loginBtnEnable(boolean b) {
        if (b) {
            tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_red_bg));
            tvComfir.setTextColor(getResourceColor(R.color.white));
            tvComfir.setEnabled(true);
        } else {
            tvComfir.setBackgroundDrawable(getResouceDrawable(R.drawable.roundrect_login_bg));
            tvComfir.setTextColor(getResourceColor(R.color.gray));
            tvComfir.setEnabled(false);
        }
    }


    @OnClick({R.id.tv_privacyagreement, R.id.tv_comfir, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_privacyagreement: {
                // Opens the membership agreement page by its path through the base activity's web
                // view helper.
                openH5WebView("/protocol/vip");

                break;
            }
            case R.id.img_back: {

                finish();
                break;
            }
            case R.id.tv_comfir: {
                // The agreement box is checked before the fields are read, so an unchecked box
                // stops the request even when both fields are filled.
                if (!cbCommon.isChecked()) {
                    toast("请阅读服务协议");
                    return;
                }
                String carnumber = etCarnumber.getText().toString().trim();
                String carpasswd = etCarpasswd.getText().toString().trim();
                // The card number and password are trimmed before sending, and the third argument
                // is the mobile number from AppDataManager's stored user info.
                mPresenter.vipRechargeExchange(carnumber, carpasswd, AppDataManager.getUserInfo().getMobilenumber());
                break;
            }

        }
    }


    @Override
    public void vipRechargeExchange(BindPhoneBean s) {
        toast("绑定成功");
        EventBus.getDefault().post(new OpenVipEvent());
        setResult(RESULT_OK);
        finish();
    }


}
