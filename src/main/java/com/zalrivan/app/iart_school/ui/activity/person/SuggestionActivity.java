/*
 * Collects a free-text suggestion of at most 300 characters and passes it to SuggestionPresenter
 * for submission. initView creates the presenter, sets the toolbar title and attaches a text
 * watcher that cuts overlong input and keeps an "n/300" counter up to date. A confirm click checks
 * for non-blank trimmed text before calling report on the presenter. The presenter's report
 * callback then shows a toast and closes the screen.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.SuggestionContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.SuggestionPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;

public class SuggestionActivity extends BaseActivity<SuggestionPresenter> implements SuggestionContract.View {


    @BindView(R.id.et_albumname)
    AppCompatEditText etAlbumname;
    @BindView(R.id.tv_maxnum)
    AppCompatTextView tvMaxnum;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    @Override

    protected void initView() {
        mPresenter = new SuggestionPresenter(this);
        tvToolbartitle.setText("用户建议");
        setListenner();
    }


    private void setListenner() {
        etAlbumname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limit input to 300 characters and show the counter
                int num = s.toString().length();
                if (num > 300) {
                    String newStr = s.toString().substring(0, 300);
                    // Setting the text fires onTextChanged again. That nested call sees exactly
                    // 300 characters, skips this branch and writes the counter, so the cutting
                    // does not loop. Example: pasting up to 305 characters keeps the first 300 and
                    // puts the cursor at 300.
                    etAlbumname.setText(newStr);
                    etAlbumname.setSelection(newStr.length());
                    num = 300;

                }
                // The counter is grey only when the box is empty (num 0). Any typed text switches
                // it to the highlight colour.
                tvMaxnum.setTextColor(getResourceColor(num <= 0 ? R.color.all_ccc : R.color.home_like));

                tvMaxnum.setText(String.format("%s%s", num, "/300"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected int setLayout() {

        return R.layout.activity_suggestion;
    }


    @OnClick({R.id.tv_back, R.id.tv_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_comfirm:
                // Because of the trim, input made only of spaces counts as empty and gets a prompt
                // toast instead of being sent.
                String value = etAlbumname.getText().toString().trim();
                if (StringUtils.isEmpty(value)) {
                    toast("请输入建议内容");
                    return;
                }
                mPresenter.report(value);
                break;
        }
    }

    @Override
    public void report() {
        // Runs as the presenter's callback after report, so the screen stays open until the
        // presenter answers.
        toast("建议已提交");
        finish();
    }
}
