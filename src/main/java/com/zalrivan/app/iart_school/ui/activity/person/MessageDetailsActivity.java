/*
 * Shows one message, with its title in the toolbar and its body in tv_content, both taken from
 * intent extras that startActivity puts in. The back image only closes the screen.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

/**
 * describe 消息详情
 */
public class MessageDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;


    /**
     * initView reads the extras back under the same "title" and "content" keys, so both sides must
     * change together. The context is used only to build the Intent; the launch itself goes
     * through ActivityUtils.
     */
    public static void startActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The extras are read once during setup, so the screen does not refresh if the intent
        // changes later.
        tvToolbartitle.setText(getIntentString("title"));
        tvContent.setText(getIntentString("content"));
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_messagedetails;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
