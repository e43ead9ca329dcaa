/*
 * Hosts the app's four bottom-tab screens and switches among them from the radio group, from new
 * intents and from EventBus events. Fragments live in mFragments, indexed by BottomType, and the
 * same index picks which radio button to highlight, so the order of the buttons in the group must
 * match the constants. On start it asks MainPresenter for the app version. When
 * AppVersionComparedUtils.compareVersion returns true for the installed and returned version
 * names, it shows a dialog that asks for storage permissions and then downloads the APK. Back
 * handling first lets the video player take the press, then needs two presses within two seconds
 * to exit.
 */
package com.zalrivan.app.iart_school.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.bean.GuideBean;
import com.zalrivan.app.iart_school.event.ChangeHomeFragmentEvent;
import com.zalrivan.app.iart_school.event.LoginExpiredEvent;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.main.contract.MainConstract;
import com.zalrivan.app.iart_school.ui.activity.main.presenter.MainPresenter;
import com.zalrivan.app.iart_school.ui.fragment.main.CellFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.CursorFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.HomeFragment;
import com.zalrivan.app.iart_school.ui.fragment.main.MineFragment;
import com.zalrivan.app.iart_school.utils.AppVersionComparedUtils;
import com.zalrivan.app.iart_school.utils.PhoneNumberAuthUtils;
import com.zalrivan.app.iart_school.utils.UpdateApkUtil;
import com.zalrivan.app.iart_school.utils.newblankj.AppUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zzhoujay.richtext.RichText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MainPresenter is created in initView and calls back into the MainView methods below.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainConstract.MainView {

    /**
     * Bound from the layout; resetColor and changeColor cast every child of this group to
     * RadioButton.
     */
    @BindView(R.id.rg_bottom)
    RadioGroup rgBottom;

    //底部切换fragment
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BottomType.HOME, BottomType.CURSOR, BottomType.CELL, BottomType.MINE})
    @interface BottomType {
        // Each value is both an index into mFragments and a child position in rgBottom.
        int HOME = 0;     //首页
        int CURSOR = 1;   //上课
        int CELL = 2;     //找画廊
        int MINE = 3;     //个人
    }

    /**
     * One slot per BottomType, filled in initFragments either with new instances or with the
     * fragments restored along with the activity.
     */
    private BaseFragment[] mFragments = new BaseFragment[4];

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;     //按两次退出程序

    /**
     * Holds the dialog returned by show(), so the cancel callback can dismiss it.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments(savedInstanceState);
        PhoneNumberAuthUtils.getInstance().initPhoneNumberAuth(this);
    }

    @Override
    protected void initView() {
        // Paired with unregister in onDestroy; both @Subscribe methods below need this
        // registration.
        EventBus.getDefault().register(this);
        RichText.initCacheDir(this);
        mPresenter = new MainPresenter(this);

        // Sends 1000 as apptype; the reply comes back through queryAppVersion(AppVersionBean).
        mPresenter.queryAppVersion(1000);

        //底部导航条
        setListenner();
    }

    private void setListenner() {
        // Each change first greys and unchecks every button, then highlights the chosen one and
        // shows its fragment.
        rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            resetColor();
            switch (checkedId) {
                //找画廊
                case R.id.rb_cell:
                    // If checkState2Login returns false, no button stays highlighted after
                    // resetColor and the visible fragment does not change.
                    if (checkState2Login())
                    {
                        changeColor(BottomType.CELL, R.color.red);
                        showHideFragment(mFragments[BottomType.CELL]);
                    }

                    break;
                //上课
                case R.id.rb_cursor:
                    changeColor(BottomType.CURSOR, R.color.red);
                    showHideFragment(mFragments[BottomType.CURSOR]);
                    break;
                //首页
                case R.id.rb_home:
                    changeColor(BottomType.HOME, R.color.red);
                    showHideFragment(mFragments[BottomType.HOME]);
                    break;
                //个人中心
                case R.id.rb_mine:
                    changeColor(BottomType.MINE, R.color.red);
                    showHideFragment(mFragments[BottomType.MINE]);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * type is used as the child index in rgBottom, so it must match the button order; the button
     * is checked and its text set to the given color resource.
     */
    private void changeColor(@BottomType int type, int color) {
        final RadioButton radioButton = (RadioButton) rgBottom.getChildAt(type);
        radioButton.setChecked(true);
        radioButton.setTextColor(getResourceColor(color));
    }

    /**
     * Every child is cast to RadioButton, so the group must hold only radio buttons.
     */
    private void resetColor() {
        final int childCount = rgBottom.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton v = (RadioButton) rgBottom.getChildAt(i);
            v.setChecked(false);
            v.setTextColor(getResourceColor(R.color.bottombar_notselect));
        }
    }

    @Override
    public void getBaseData(GuideBean bean) {
        // Shows the creator name from the reply as a toast.
        toast(bean.getCreatedbyname());
    }

    @Override
    public void queryAppVersion(final AppVersionBean bean) {
        // The if has no braces, so it guards the whole statement: the dialog is built, shown and
        // stored only when compareVersion returns true.
        if (AppVersionComparedUtils.getInstance().compareVersion(AppUtils.getAppVersionName(),bean.getVersionname()))
        materialDialog = new MaterialDialog.Builder(this)
                .title("有新的版本")
                .content(bean.getContent())
                .positiveText("更新")
                .negativeText("取消")
                .onPositive((dialog, which) -> new RxPermissions(MainActivity.this)
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new NetObserver<Permission>(MainActivity.this) {
                            @Override
                            public void onNext(Permission permission) {
                                // requestEachCombined emits a single Permission for both storage
                                // permissions together, and it is granted only when both are
                                // granted.
                                if (permission.granted) {
                                    downloadApk(bean.getResourceurl());
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // Denied, but the system would still show the rationale, so
                                    // the user can be asked again.
                                    ToastUtils.showShort("获取权限失败");
                                } else {
                                    // Denied with no rationale, which happens when the user chose
                                    // not to be asked again, so the message points to the settings
                                    // page.
                                    ToastUtils.showShort("权限获取失败，请前往设置页面授权");
                                }
                            }
                        })).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Dismisses through the stored field rather than the dialog argument.
                        materialDialog.dismiss();
                    }
                }).show();
    }

    /**
     * 更新apk版本
     */
    final void downloadApk(String url) {
        //根据url 取到文件名称
        final String[] split = url.split("/");
        // Keeps the last path segment as the file name, so a/b/app.apk gives app.apk. split drops
        // trailing empty strings, so x/y/ gives y, and a string with no slash is used whole.
        final String filename = split[split.length - 1];
        // initNotification is called on the shared UpdateApkUtil instance, and its return value is
        // used for the download call.
        UpdateApkUtil.getInstance().initNotification(MainActivity.this).download(url, filename);
        toast("开始下载");
    }


    private void initFragments(Bundle savedInstanceState) {
        // A null state means a fresh start, so new fragments are created and loaded; otherwise the
        // restored fragments are looked up by class.
        if (savedInstanceState == null) {
            initMainFragments();
        } else {
            mFragments[BottomType.HOME] = findFragment(HomeFragment.class);
            mFragments[BottomType.CURSOR] = findFragment(CursorFragment.class);
            mFragments[BottomType.CELL] = findFragment(CellFragment.class);
            mFragments[BottomType.MINE] = findFragment(MineFragment.class);
        }
    }

    private void initMainFragments() {
        mFragments[BottomType.HOME] = HomeFragment.newInstance();
        mFragments[BottomType.CURSOR] = CursorFragment.newInstance();
        mFragments[BottomType.CELL] = CellFragment.newInstance();
        mFragments[BottomType.MINE] = MineFragment.newInstance();
        // Adds all four fragments to contentContainer, with BottomType.HOME as the one shown
        // first.
        loadMultipleRootFragment(R.id.contentContainer, BottomType.HOME,
                mFragments[BottomType.HOME],
                mFragments[BottomType.CURSOR],
                mFragments[BottomType.CELL],
                mFragments[BottomType.MINE]);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without extras the new intent changes nothing.
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, so a missing type selects HOME and a missing
            // position passes 0; CURSOR and any other value have no case and are ignored.
            final int type = extras.getInt("type");
            final int position = extras.getInt("position");
            switch (type) {
                case BottomType.HOME:
                    resetColor();
                    changeColor(BottomType.HOME, R.color.red);
                    // Only HOME uses position, which goes to HomeFragment.changeFragment; the cast
                    // needs the HOME slot to hold a HomeFragment.
                    showHideFragment(mFragments[BottomType.HOME]);
                    ((HomeFragment) mFragments[BottomType.HOME]).changeFragment(position);
                    break;
                case BottomType.CELL:
                    resetColor();
                    changeColor(BottomType.CELL, R.color.red);
                    showHideFragment(mFragments[BottomType.CELL]);
                    break;
                case BottomType.MINE:
                    resetColor();
                    changeColor(BottomType.MINE, R.color.red);
                    showHideFragment(mFragments[BottomType.MINE]);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //两次连续按下退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the video player consumes the back press, the exit logic is skipped.
            if (JzvdStd.backPress()) {
                return true;
            }
            // Example: with mExitTime 0, a press at 10000 ms shows the toast and stores 10000; a
            // second press at 11500 ms comes 1500 ms later, within 2000, so the activity finishes
            // and RichText is recycled.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                toast(getString(R.string.exit_again_toast));
                mExitTime = System.currentTimeMillis();
            } else {
                this.finish();
                RichText.recycle();
            }
            // A back key is always consumed here, whether the toast shows or the activity
            // finishes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    //切换首页fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHomeFragment(ChangeHomeFragmentEvent event) {
        // Delivered on the main thread by ThreadMode.MAIN; unlike onNewIntent, it does not call
        // resetColor first.
        changeColor(BottomType.HOME, R.color.red);
        showHideFragment(mFragments[BottomType.HOME]);
        ((HomeFragment) mFragments[BottomType.HOME]).changeFragment(event.getPosition());
    }

    //切换到首页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeToHome(LoginExpiredEvent event) {
        // A login-expired event sends the user back to the home tab.
        changeColor(BottomType.HOME, R.color.red);
        showHideFragment(mFragments[BottomType.HOME]);

    }

    @Override
    public void onBackPressedSupport() {
        // Same video check as in onKeyDown, applied to the support back path.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps video playback in step with the activity lifecycle.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so events no longer reach this destroyed activity, then releases all video
        // players.
        EventBus.getDefault().unregister(this);
        JzvdStd.releaseAllVideos();
    }
}
