/*
 * Generic base activity on top of AbstractSimpleActivity that holds a presenter of type T and
 * offers helpers for subclasses. These helpers cover intent-extra readers with zero or empty
 * defaults, resource lookups, toasts, login gating, navigation to the main or web screens,
 * keyboard control, window dimming, the clipboard, dialing and status-bar height. Both login
 * helpers try phone-number one-tap authentication first and fall back to the verification-code
 * login screen when the environment check fails. AppDataManager calls toQuickLogin once an invalid
 * session has been cleared.
 */
package com.zalrivan.app.iart_school.base.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.ui.activity.main.MainActivity;
import com.zalrivan.app.iart_school.ui.activity.sign.LoginByVcodeV2Activity;
import com.zalrivan.app.iart_school.ui.activity.web.WebActivity;
import com.zalrivan.app.iart_school.utils.PhoneNumberAuthUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import java.util.regex.Pattern;

public abstract class BaseActivity<T> extends AbstractSimpleActivity {

    /**
     * Never assigned in this class; subclasses are expected to set it.
     */
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empty default, so subclasses only have to implement setLayout and initView.
     */
    @Override
    protected void onViewCreated() {
    }


    public String getIntentString(String key) {
        Bundle bd = getIntent().getExtras();
        // Returns "" only when the intent has no extras; a key missing from existing extras yields
        // null from Bundle.getString.
        return bd == null ? "" : bd.getString(key);
    }

    public int getIntentInt(String key) {
        return getIntentInt(key, false);
    }

    /*
    * emptyIsMax: true为null/empty值为-1，用于to()传递的参数，判断选取
    *             false为null/empty值为0，用于比较等运算
    */
    public int getIntentInt(String key, boolean emptyIsMax) {
        Bundle bd = getIntent().getExtras();
        // A missing value gives -1 with emptyIsMax true and 0 otherwise, whether the whole extras
        // bundle is absent or only the key.
        return bd == null ? (emptyIsMax ? -1 : 0) : bd.getInt(key, emptyIsMax ? -1 : 0);
    }

    public float getIntentFloat(String key) {
        Bundle bd = getIntent().getExtras();
        return bd == null ? 0 : bd.getFloat(key);
    }

    public double getIntentDouble(String key) {
        Bundle bd = getIntent().getExtras();
        return bd == null ? 0 : bd.getDouble(key);
    }

    public boolean getIntentBoolean(String key) {
        Bundle bd = getIntent().getExtras();
        // False when either the extras or the key are missing.
        return !(bd == null) && bd.getBoolean(key);
    }

    public long getIntentLong(String key) {
        Bundle bd = getIntent().getExtras();
        return bd == null ? 0 : bd.getLong(key);
    }

    protected String getResouceString(int res) {
        return getResources().getString(res);
    }

    protected Drawable getResouceDrawable(int res) {
        return ContextCompat.getDrawable(this, res);
    }

    protected int getResourceColor(int res) {
        return ContextCompat.getColor(this, res);
    }

    public void toast(Object toast) {
        // toString is called on the argument, so passing null throws NullPointerException.
        ZalriVanApp.getInstance().toastUtils.show(toast.toString());
    }

    /**
     * Returns true only when a token is stored; otherwise it starts a login flow and returns
     * false, so the caller should stop the action that required login.
     */
    public  boolean checkState2Login() {
        if (!AppManager.isLogin()) {
            PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(BaseActivity.this);
            boolean isAuthEnble = mAlicomAuthHelper.checkEnvAvailable();
            if (isAuthEnble) {
                // 5000 is the timeout handed to the SDK's token request.
                mAlicomAuthHelper.getLoginToken(BaseActivity.this, 5000);
            } else {
                ActivityUtils.startActivity(this, LoginByVcodeV2Activity.class);
            }
            return false;
        }
        return true;
    }

    /**
     * Same flow as checkState2Login without the login check, used after AppDataManager has already
     * cleared the session.
     */
    public void toQuickLogin() {
        PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(BaseActivity.this);
        boolean isAuthEnble = mAlicomAuthHelper.checkEnvAvailable();
        if (isAuthEnble) {
            mAlicomAuthHelper.getLoginToken(BaseActivity.this, 5000);
        } else {
            ActivityUtils.startActivity(this, LoginByVcodeV2Activity.class);
        }
    }

    public void toMain(){
        Intent intent = new Intent(BaseActivity.this, MainActivity.class);
        // MainActivity is opened with both type and position extras set to 0.
        intent.putExtra("type", 0);
        intent.putExtra("position", 0);
        ActivityUtils.startActivity(intent);
    }

    protected void openH5WebView(String url) {
        Intent intent = new Intent(BaseActivity.this, WebActivity.class);
        // The fixed H5 base address ends in "#", so url is expected to be a hash-route path;
        // "/detail" becomes the base followed by "#/detail".
        intent.putExtra("url", String.format("%s%s", "http://app.school.example:9090/#", url));
        ActivityUtils.startActivity(intent);
    }

    protected void openWebView(String url) {
        Intent intent = new Intent(BaseActivity.this, WebActivity.class);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }

    protected void openTitleWebView(String title, String url) {
        Intent intent = new Intent(BaseActivity.this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        ActivityUtils.startActivity(intent);
    }


    //显示软键盘
    protected void show() {
        InputMethodManager inputMgr = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it runs only while the input method is
        // active and can also hide a keyboard that is already showing.
        if (inputMgr.isActive()) {
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //隐藏软键盘
    protected void hide(AppCompatEditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Requires the field to be attached to a window for its token to hide the keyboard.
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        // Exactly 1.0f clears the dim flag, and any other value, such as 0.5f or even 0.999f, adds
        // FLAG_DIM_BEHIND.
        if (alpha == 1.0f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(attributes);
    }

    public void copy(String content) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        // Replaces the clipboard's current primary clip, then confirms with a toast.
        cmb.setPrimaryClip(clipData);
        toast("已复制到剪切板");
    }

    public void callPhone(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user must press call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * 获取状态栏高度，系统资源高度不小于应用资源高度时直接使用，否则按密度换算
     */
    protected int getInternalDimensionSize(Context context) {
        int result = 0;
        try {
            int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the framework resource is absent, and the result then
            // stays 0.
            if (resourceId > 0) {
                //应用资源中的状态栏高度
                int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

                int heightSystem = Resources.getSystem().getDimensionPixelSize(resourceId);
                // The framework height wins whenever it is at least the app-resource height.
                if (heightSystem >= statusBarHeight) {
                    return heightSystem;
                }

                Resources res = context.getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                //应用屏幕密度
                float xdpi = dm.density;
                //系统屏幕密度
                float ydpi = Resources.getSystem().getDisplayMetrics().density;

                // Scales the app height by system density over app density, then rounds half away
                // from zero: height 72 at app density 3.0 and system density 2.75 gives 66.0, plus
                // 0.5, cast to 66.
                float density = ydpi * statusBarHeight / xdpi;
                result = (int) (density >= 0 ? density + 0.5f : density - 0.5f);
            }
        } catch (Resources.NotFoundException e) {
            // A missing dimension yields a height of 0 rather than an exception.
            return 0;
        }

        return result;
    }

    protected static Boolean checkRegex(Pattern pattern, String regexStr) {
        // matches() requires the whole string to fit the pattern, not a substring, and a null
        // regexStr throws.
        return pattern.matcher(regexStr).matches();
    }

}
