/*
 * Lets the user edit their nickname. A caller opens it with startActivityForResulte, which passes
 * the current nickname under the "name" extra. initView shows that nickname in the input and then
 * installs a watcher that caps the text at 20 characters. Confirm sends the trimmed nickname to
 * the presenter inside a ModifyUserinfoBean, and the changeNickname callback reports success
 * through both the activity result and an EventBus event before closing.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;
import com.zalrivan.app.iart_school.event.ModifyUserInfoEvent;
import com.zalrivan.app.iart_school.ui.activity.person.contract.ModifyUserinfoConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.ChangeNicknamePresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

import org.greenrobot.eventbus.EventBus;

/*
 * 功能:修改昵称
 */
public class ChangeNicknameActivity extends BaseActivity<ChangeNicknamePresenter> implements ModifyUserinfoConstract.ChangeNicknameView {


    @BindView(R.id.et_nickname)
    AppCompatEditText etNickname;

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    /**
     * The extra key "name" must match the key read in initView; requestCode is handed back to the
     * caller's result handler.
     */
    public static void startActivityForResulte(Activity activity, String nickname, int requestCode) {
        Intent it = new Intent(activity, ChangeNicknameActivity.class);
        it.putExtra("name", nickname);
        ActivityUtils.startActivityForResult(activity, it, requestCode);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_changenickname;
    }

    @Override
    protected void initView() {
        mPresenter = new ChangeNicknamePresenter(this);
        tvToolbartitle.setText("修改昵称");

        String name = getIntentString("name");
        etNickname.setText(name);

        setListenner();

    }

    private void setListenner() {

        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                String s = cs.toString();
                // Over 20 characters, for example 23 pasted in, the text is cut to its first 20.
                // setText runs this watcher again, but the new length is 20, so it stops there;
                // setSelection then moves the cursor to the end of the shortened text.
                if (s.length() > 20) {
                    s = s.substring(0, 20);
                    etNickname.setText(s);
                    etNickname.setSelection(s.length());
                    toast("昵称过长");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @OnClick({R.id.ib_back, R.id.tv_comfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finish();
                break;

            case R.id.tv_comfir://保存

                // Only trimmed text is sent, so a nickname made only of spaces counts as empty.
                String nickname = etNickname.getText().toString().trim();

                if (StringUtils.isEmpty(nickname)) {
                    toast("请输入昵称");
                    return;
                }

                // Only the nickname is set on the bean; its other fields stay at their defaults.
                ModifyUserinfoBean bean = new ModifyUserinfoBean();
                bean.setNickname(nickname);

                mPresenter.changeNickname(bean);

                break;
        }
    }

    @Override
    public void changeNickname() {
        toast("修改成功");
        setResult(Activity.RESULT_OK);
        // Besides the activity result, this event reaches every EventBus subscriber, so screens
        // that are not waiting for a result can refresh too.
        EventBus.getDefault().post(new ModifyUserInfoEvent());
        finish();
    }


}
