/*
 * Runs the settings screen: it shows the app version and cache size, and routes each row tap to a
 * web page, another screen, a confirmation popup or a version check. The cache and logout popups
 * are built once in initView, and their confirm listeners are attached there; tapping a row only
 * shows them. A version check goes through the presenter, which answers in queryAppVersion. If an
 * update exists, a dialog asks for storage permissions and then starts the APK download.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.AppVersionBean;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.person.contract.SettingConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.SettingPresenter;
import com.zalrivan.app.iart_school.utils.AppVersionComparedUtils;
import com.zalrivan.app.iart_school.utils.CacheUtils;
import com.zalrivan.app.iart_school.utils.UpdateApkUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.AppUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ToastUtils;
import com.zalrivan.app.iart_school.weigets.pop.SingleTitlePop;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingConstract.SettingView {


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.tv_version)
    AppCompatTextView tvVersion;
    /**
     * Both popups are created in initView and reused on every tap rather than rebuilt.
     */
    private SingleTitlePop quitPop;
    private SingleTitlePop clearCachePop;
    /**
     * Holds the update dialog so its cancel button can dismiss it; it is replaced on each version
     * check that finds an update.
     */
    private MaterialDialog materialDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        // Created first so the presenter is ready before any click reaches onViewClicked.
        mPresenter = new SettingPresenter(this);
        quitPop = new SingleTitlePop(this, "退出登录？", "取消", "确定");
        clearCachePop = new SingleTitlePop(this, "清除缓存数据?", "取消", "确定");
        tvToolbartitle.setText("设置");
        tvVersion.setText(String.format("%s%s", "当前版本v", AppUtils.getAppVersionName()));
        // tvAccount shows the cache size string, not account data.
        tvAccount.setText(CacheUtils.getTotalCacheSize(this));
        setListenner();
    }

    private void setListenner() {
        clearCachePop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                CacheUtils.clearAllCache(SettingActivity.this);
                // The size is recomputed after clearing, so the row shows what remains rather than
                // the figure from before the clear.
                tvAccount.setText(CacheUtils.getTotalCacheSize(SettingActivity.this));
            }
        });
        quitPop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                // Logout runs before finish, so this screen closes only after AppManager has been
                // called.
                AppManager.loginOut(SettingActivity.this);
                finish();
            }
        });
    }

    @OnClick({R.id.rl_user, R.id.rl_delete, R.id.rl_push, R.id.rl_private, R.id.back, R.id.rl_account, R.id.rl_version, R.id.rl_suggestion, R.id.rl_about, R.id.tv_loginout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user:
                // openH5WebView receives only a path; the three web rows differ in nothing but
                // this path.
                openH5WebView("/protocol/service");
                break;
            case R.id.rl_account:
                clearCachePop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
                case R.id.rl_delete:
                    startActivity(new Intent(this,DeleteUserActivity.class));
                break;
            case R.id.rl_version:
                // The answer arrives later in queryAppVersion(AppVersionBean), not as a return
                // value.
                mPresenter.queryAppVersion(1000);
                break;
            case R.id.rl_about:
                openH5WebView("/mine/about");
                break;
            case R.id.rl_suggestion:
                ActivityUtils.startActivity(SettingActivity.this, SuggestionActivity.class);
                break;
            case R.id.tv_loginout:
                quitPop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.back:
                finish();
                break;
                case R.id.rl_private:
             openH5WebView("/protocol/privacy");
                    break;
            case R.id.rl_push:
                startActivity(new Intent(this,PushSetActivity.class));
                break;
        }
    }

    @Override
    public void queryAppVersion(AppVersionBean bean) {
        // When compareVersion returns true for the installed and server version names, an update
        // dialog is shown; otherwise a toast says the app is current.
        if (AppVersionComparedUtils.getInstance().compareVersion(AppUtils.getAppVersionName(), bean.getVersionname())) {
            materialDialog = new MaterialDialog.Builder(this)
                    .title("有新的版本")
                    .content(bean.getContent())
                    .positiveText("更新").negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Inside this lambda, this is still the activity. requestEachCombined
                        // emits one Permission for both storage permissions. It is granted only
                        // when both are granted; the rationale flag is set when the user can still
                        // be asked again; otherwise the toast points to system settings.
                        new RxPermissions(this).requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new NetObserver<Permission>(this) {
                            @Override
                            public void onNext(Permission permission) {
                                if (permission.granted) {
                                    downloadApk(bean.getResourceurl());
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort("获取权限失败");
                                } else {
                                    ToastUtils.showShort("权限获取失败，请前往设置页面授权");
                                }
                            }
                        });
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Reads the field when the button is pressed, by which point show()
                            // has returned and the assignment has been made.
                            materialDialog.dismiss();
                        }
                    }).show();

        } else {
            toast("当前已是最新版本");
        }
    }

    /**
     * Downloads the APK, naming the file after the last path segment of the URL.
     */
    final void downloadApk(String downloadUrl) {
        // split drops trailing empty strings, so a/b/app.apk gives app.apk, a/b/ gives b, and a
        // URL with no slash is used whole as the name.
        String[] strs = downloadUrl.split("/");
        String apkFileName = strs[strs.length - 1];
        // initNotification returns the same updater, so download is chained on it with the full
        // URL and the name derived above.
        UpdateApkUtil.getInstance().initNotification(SettingActivity.this).download(downloadUrl, apkFileName);
        toast("开始下载");
    }

}
