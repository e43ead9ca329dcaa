/*
 * Screen for setting a new password: it reads the phone number and verification code passed in the
 * Intent, checks the two password entries, and hands them to SetNewPasswdPresenter, which calls
 * forgetPasswordModify() back on success. initView() must run before any click, since it creates
 * the presenter and fills the two Intent values the request uses.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.ActivityTaskManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.contract.SetNewPasswdContract;
import com.zalrivan.app.iart_school.ui.activity.sign.presenter.SetNewPasswdPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

public class SetNewPasswdActivity extends BaseActivity<SetNewPasswdContract.SetNewPasswdPresenter>
                                    implements SetNewPasswdContract.SetNewPasswdView {


    @BindView(R.id.et_passwd)
    AppCompatEditText etPasswd;
    @BindView(R.id.et_repasswd)
    AppCompatEditText etRepasswd;

    /**
     * Read from the Intent extras "vcode" and "phonenumber" in initView and sent unchanged with
     * the new password.
     */
    private String vcode;
    private String phoneNumber;

    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setnewpasswd;
    }

    @Override
    protected void initView() {
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
        mPresenter = new SetNewPasswdPresenter(this);
        phoneNumber = getIntentString("phonenumber");
        vcode = getIntentString("vcode");
    }

    @OnClick(R.id.tv_comfir)
    public void onViewClicked() {
        // Both entries are trimmed, so leading and trailing spaces are dropped from the password
        // that is sent; "  ab " becomes "ab".
        String passwd = etPasswd.getText().toString().trim();
        String repasswd = etRepasswd.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast. No request is sent
        // unless both fields are non-empty and equal.
        if (StringUtils.isEmpty(passwd)) {
            toast("请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(repasswd)) {
            toast("请再次输入新密码");
            return;
        }

        //两次输入密码不相同
        if (!passwd.equals(repasswd)) {
            toast("两次输入密码不一致");
            return;
        }

        mPresenter.forgetPasswordModify(phoneNumber, vcode, passwd);
    }


    @Override
    public void forgetPasswordModify() {
        // Success callback: the activity finishes first, then the toast is shown.
        finish();
        toast("修改密码成功");
    }
}
