/*
 * A dimmed popup with a close button and a call row. Tapping the call row opens the system dialer
 * with a fixed support number filled in, leaving the user to place the call.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

public class ContactServerPop extends BasePopup<ContactServerPop> {
    private AppCompatImageView ivClose;
    private LinearLayoutCompat llCallPhone;
    private Context context;

    public ContactServerPop(Context context) {
        this.context = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Full width, content height, with the background behind it dimmed to half.
        setContentView(R.layout.pop_contactserver, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setBackgroundDimEnable(true).setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, ContactServerPop v) {
        llCallPhone = view.findViewById(R.id.ll_callphone);
        ivClose = view.findViewById(R.id.iv_close);
        setListenner();
    }

    private void setListenner() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        llCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after the dialer is launched.
                callPhone("4000-000-000");
            }
        });
    }

    /**
     * 打开系统拨号界面并填入号码
     *
     * @param phoneNum 电话号码
     */
    private void callPhone(String phoneNum) {
        // ACTION_DIAL only pre-fills the number in a dialer and does not place the call; the tel:
        // scheme is what routes it to a dialer.
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneNum));
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed to the constructor should be
        // an Activity.
        context.startActivity(intent);
    }
}
