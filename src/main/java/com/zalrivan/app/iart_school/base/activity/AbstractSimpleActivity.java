/*
 * Base activity that runs the setup every screen shares, in a fixed order inside onCreate:
 * portrait lock, soft-input mode, layout inflation, view binding, status-bar styling and the
 * ArtAop hooks. Subclasses supply the layout id, and their onViewCreated and initView hooks run
 * after ButterKnife binding, so bound fields are ready there. Touch dispatch is intercepted so a
 * tap outside a focused EditText hides the keyboard and clears that field's focus. Resume and
 * pause are reported to MobclickAgent, and onDestroy releases the bindings and the network
 * listener.
 */
package com.zalrivan.app.iart_school.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.newblankj.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

import deal.ArtAop;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class AbstractSimpleActivity extends SupportActivity {

    /**
     * Kept so onDestroy can release the view bindings made in onCreate.
     */
    private Unbinder unBinder;
    //点击空白处时需要清除焦点的EditText
    EditText editText = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |//键盘弹起不改变布局
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // With a null parent, the root element's layout_ attributes in the XML are not applied
        // against a container, and setLayout() must return a valid layout resource.
        setContentView(LayoutInflater.from(this).inflate(setLayout(), null));

        // Binding follows setContentView so the annotated views exist, and onViewCreated and
        // initView then run with fields already populated.
        unBinder = ButterKnife.bind(this);
        onViewCreated();
        initImmersionBar();
        initView();
        ArtAop.init(this);
        ArtAop.regiestNetworkListenner(this);
    }

    protected abstract int setLayout();

    protected abstract void onViewCreated();

    protected abstract void initView();

    private void initImmersionBar() {
        // A layout may include a v_immersion view to reserve status-bar space; when it is absent,
        // null is passed to statusBarView.
        View viewById = findViewById(R.id.v_immersion);
        if (viewById != null) {
            ImmersionBar
                    .with(this)
                    .statusBarView(viewById)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDark())
                    .init();
        } else {
            ImmersionBar
                    .with(this)
                    .statusBarView(viewById)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDark())
                    .init();
        }

    }

    //是否展示深色字体
    protected boolean isDark() {
        // Subclasses return false to get light status-bar text.
        return true;
    }

    /**
     * 解决EditText获取焦点后 点击空白取消焦点，隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Subclasses return false to skip the outside-tap handling and use default dispatch.
        if (isInteceptEditText()) {
            // Only ACTION_DOWN is tested for an outside tap, and the event is still dispatched
            // normally afterward so the touched view receives it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (isShouldHideInput(view, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        KeyboardUtils.hideSoftInput(view);
                        //点击空白处之后隐藏EditText并清除焦点
                        if (editText != null) {
                            editText.clearFocus();
                        }
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            // 必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            // When no view in the window consumes the event, it falls back to the activity's own
            // onTouchEvent.
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean isInteceptEditText() {
        return true;
    }

    /**
     * Returns true when the touch lies outside the focused EditText's window bounds, and the edges
     * count as outside: a field at left 100 with width 200 has right 300, so x = 300 fails x <
     * right and yields true.
     */
    public boolean isShouldHideInput(View view, MotionEvent ev) {
        // Any focused EditText is remembered, so a touch outside it clears its focus.
        if (view != null && (view instanceof EditText)) {
            editText = (EditText) view;
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int left = leftTop[0];
            int right = left + view.getWidth();
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        // No focus, or focus on anything other than an EditText, never hides the keyboard.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 友盟
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // 友盟
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op binder, and the field is nulled after unbinding so
        // it is never unbound twice.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ArtAop.unRegiestNetworkListenner(this);
        }
    }

    /**
     * Source-retained grouping of status-bar type codes, "1" for white and "0" for dark, which is
     * dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface StatusBarType {
        String White = "1";
        String Dark = "0";
    }

}
