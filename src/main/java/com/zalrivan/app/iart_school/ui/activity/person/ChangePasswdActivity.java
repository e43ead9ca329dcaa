/*
 * Lets the user change their password by entering the current one and the new one twice. Confirm
 * checks that all three fields are filled and that both new entries match after trimming. It then
 * passes the old and new passwords to the presenter, and the modifyPasswd callback closes the
 * screen on success.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.ModifyUserinfoConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.ModifyPresenter;

/*
 * 修改密码.功能...
 */
public class ChangePasswdActivity extends BaseActivity<ModifyPresenter> implements ModifyUserinfoConstract.ModifyPasswdView {


    @BindView(R.id.et_oldpasswd)
    AppCompatEditText etOldpasswd;

    @BindView(R.id.et_newpasswd)
    AppCompatEditText etNewpasswd;

    @BindView(R.id.et_renewpasswd)
    AppCompatEditText etRenewpasswd;

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;


    @Override
    protected int setLayout() {
        return R.layout.activity_changepasswd;
    }

    @Override
    protected void initView() {
        mPresenter = new ModifyPresenter(this);
        tvToolbartitle.setText("修改密码");

    }

    @OnClick({R.id.ib_back, R.id.tv_comfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finish();
                break;

            case R.id.tv_comfir://修改密码

                // The first two emptiness checks test raw text, while the comparison below uses trimmed
                // text. So two entries that differ only by surrounding spaces count as equal.
                if (TextUtils.isEmpty(etOldpasswd.getText())) {
                    toast("请输入原始密码");
                    return;
                }

                if (TextUtils.isEmpty(etNewpasswd.getText())) {
                    toast("请输入新密码");
                    return;
                }

                // The repeat field is the only one checked after trimming, so spaces alone count
                // as empty there but pass the checks on the other two fields.
                if (TextUtils.isEmpty(etRenewpasswd.getText().toString().trim())) {
                    toast("请再次输入密码");
                    return;
                }

                String firpasswd = etNewpasswd.getText().toString().trim();
                String senpasswd = etRenewpasswd.getText().toString().trim();

                if (!firpasswd.equals(senpasswd)) {
                    toast("两次输入密码不一致");
                    return;
                }

                String oldpasswd = etOldpasswd.getText().toString().trim();
                // The repeat field is read here; after the equality check it holds the same
                // trimmed text as the new-password field.
                String newpasswd = etRenewpasswd.getText().toString().trim();
                mPresenter.modifyPasswd(oldpasswd, newpasswd);

                break;
        }
    }

    /**
     * On a false result nothing happens here: no message is shown and the screen stays open with
     * its inputs intact.
     */
    @Override
    public void modifyPasswd(boolean isSuc) {
        if (isSuc) {
            toast("密码修改成功");
            finish();
        }
    }


}
