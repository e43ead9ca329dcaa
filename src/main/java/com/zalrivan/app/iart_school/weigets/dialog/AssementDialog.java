/*
 * Shows a modal consent dialog with two in-text links and two buttons. Each choice is reported
 * through an optional listener. The text is built once in onCreate, with the first occurrence of
 * each key turned into a styled clickable span. Agree notifies the listener and then dismisses.
 * Exit dismisses and then exits the app. Every callback checks the listener for null, so the
 * buttons still close the dialog when none is set.
 */
package com.zalrivan.app.iart_school.weigets.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.AppUtils;

public class AssementDialog extends AppCompatDialog {

    /**
     * Shown as the dialog body. It contains both keyOne and keyTwo, which spanableText turns into
     * links.
     */
    private String pravicy = "为了更好地提供课程推荐、课程学习、内容浏览、商品购买等服务，“爱艺术+”会根据具体功能需要，收集必要的用户信息(可能涉及账号、设备权限、交易记录等相关信息);\n\n未经你同意，“ 爱艺术+”不会从第三方获取、共享或对外提供你的个人信息;\n\n你可以随时查看、更正或删除你的个人信息，“爱艺术+”将提供注销和投诉的方式。\n\n请务必审慎查阅《用户协议》和《隐私政策》!";
    private String keyOne = "《隐私政策》";
    private String keyTwo = "《用户协议》";

    private OnPravicyListenner onPravicyListenner;

    private Context mContext;

    public AssementDialog(Context context) {
        super(context, R.style.Dialog_CustomDialog);
        this.mContext = context;
        // Neither back press nor outside touch closes the dialog, so the user has to choose agree
        // or exit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.5f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pravicy, null);
        AppCompatTextView tvAgree = contentView.findViewById(R.id.tv_agree);
        AppCompatTextView tvExit = contentView.findViewById(R.id.tv_exit);
        AppCompatTextView tvContent = contentView.findViewById(R.id.tv_content);
        // Making the highlight transparent stops a tinted background from flashing over a link
        // while it is pressed.
        clearBacground(tvContent);
        tvContent.setText(spanableText(keyOne, keyTwo, pravicy));
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPravicyListenner != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    onPravicyListenner.onAgree();
                }
                dismiss();
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppUtils.exitApp();
            }
        });
        setContentView(contentView);
    }

    /**
     * Marks only the first match of each key, because indexOf returns the earliest index. A key
     * that is not found (-1) is skipped. Example: key "ab" in "xabx" gives index 1 and span [1,
     * 3), with the end exclusive.
     */
    private SpannableStringBuilder spanableText(String key, String keyTwo, String content) {
        SpannableStringBuilder me = new SpannableStringBuilder(content);
        int keyOneIndex = content.indexOf(key);
        if (keyOneIndex != -1) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the key out of the
            // link.
            me.setSpan(new TextViewSpanPravicyAssement(), keyOneIndex, keyOneIndex + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int keyNoeTwoIndex = content.indexOf(keyTwo);
        if (keyNoeTwoIndex != -1) {
            me.setSpan(new TextViewSpanUserAssement(), keyNoeTwoIndex, keyNoeTwoIndex + keyTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return me;
    }

    private void clearBacground(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }
    }


    /**
     * Link over keyOne. A tap reports onPrivacy.
     */
    private class TextViewSpanPravicyAssement extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (onPravicyListenner != null) {
                onPravicyListenner.onPrivacy();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.red));
            // setFlags replaces every paint flag, which clears antialiasing, so the next line
            // turns it back on.
            ds.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            ds.setAntiAlias(true);
        }
    }


    /**
     * Link over keyTwo. It reports onUserAgreement and has the same red underlined style.
     */
    private class TextViewSpanUserAssement extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (onPravicyListenner != null) {
                onPravicyListenner.onUserAgreement();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(mContext, R.color.red));
            ds.setFlags(Paint.UNDERLINE_TEXT_FLAG);
            ds.setAntiAlias(true);
        }
    }

    /**
     * Callbacks read this field at click time, so it may be set before or after the dialog is
     * shown.
     */
    public void setOnPravicyListenner(OnPravicyListenner onPravicyListenner) {
        this.onPravicyListenner = onPravicyListenner;
    }

    public interface OnPravicyListenner {
        void onAgree();

        void onUserAgreement();

        void onPrivacy();
    }

}
