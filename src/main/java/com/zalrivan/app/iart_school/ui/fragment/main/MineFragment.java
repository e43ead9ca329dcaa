/*
 * Shows the user's profile header on a main-screen tab and sends taps on its items to other
 * screens. The presenter fetches user data when the tab first loads while logged in, and again on
 * login, profile-change and VIP-opened events from EventBus. Its replies come back through
 * getUserInfo, getVipInfo and userSign, which switch the header between logged-in and VIP layouts;
 * logout switches it back to the logged-out layout. Every tap first passes checkState2Login. The
 * scan icon asks for the camera permission and opens a scanner, and onActivityResult opens a
 * returned code in a web view if it is a URL.
 */
package com.zalrivan.app.iart_school.ui.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.event.ModifyUserInfoEvent;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.event.UserLoginEvent;
import com.zalrivan.app.iart_school.event.UserLoginOutEvent;
import com.zalrivan.app.iart_school.event.VipUserInfoEvent;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.ui.activity.order.UserOrderActivity;
import com.zalrivan.app.iart_school.ui.activity.person.MessageAvtivity;
import com.zalrivan.app.iart_school.ui.activity.person.SettingActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserActivActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserAttentionActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserCollectionActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserCouponActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserInfomationActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserVipActivity;
import com.zalrivan.app.iart_school.ui.activity.person.UserWorkActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipActivity;
import com.zalrivan.app.iart_school.ui.fragment.main.contract.MineConstract;
import com.zalrivan.app.iart_school.ui.fragment.main.presenter.MineFragmentPresenter;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.RegexUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.yxing.ScanCodeActivity;
import com.yxing.ScanCodeConfig;
import com.yxing.bean.ScanRect;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MineConstract.MinePresenter> implements MineConstract.MineView {

    /**
     * The one cached instance that newInstance returns. Because the field is static, it outlives
     * any single view of the fragment.
     */
    private static MineFragment mineFragment;

    /**
     * These fields are filled by MineFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.iv_userimg)
    CircleImageView ivUserimg;
    @BindView(R.id.tv_username)
    AppCompatTextView tvUsername;
    @BindView(R.id.iv_vip)
    AppCompatImageView ivVip;
    @BindView(R.id.tv_login)
    AppCompatTextView tvLogin;
    @BindView(R.id.tv_vip)
    AppCompatTextView tvVip;
    @BindView(R.id.iv_sett)
    AppCompatImageView ivSett;

    /**
     * Creates the fragment on the first call and returns that same object on every later call until
     * it is destroyed. The check and the create are not locked.
     */
    public static MineFragment newInstance() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister in onDestroy. The @Subscribe methods
        // below receive events only between those two calls.
        EventBus.getDefault().register(this);
        // mPresenter is assigned only here, so onLazyInitView, the view callbacks and the event
        // handlers all need initView to have run first.
        mPresenter = new MineFragmentPresenter(_mActivity, this);

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // When not logged in, nothing is requested and the header keeps its inflated state.
        if (AppManager.isLogin()) mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfo(UserInfoBean infoBean) {
        // Asks for the VIP state, then fills in the profile. setUserInfo calls changeLogin(false,
        // ""), so only getVipInfo's own changeLogin call shows the VIP badge and name, whenever
        // that call runs.
        mPresenter.getVipInfo();
        setUserInfo(infoBean);
    }

    @Override
    public void getVipInfo(boolean isVip, CellVipInfoBean infoBean) {
        // A null bean becomes an empty VIP name, so a missing VIP record does not throw here.
        changeLogin(isVip, infoBean == null ? "" : infoBean.getCoursename());
    }

    @Override
    public void userSign(String imUser, String imSign) {
        // The messages screen opens only from the onSuccess of this IM login.
        imLogin(imUser, imSign);
    }

    private void imLogin(String imUser, String imSign) {
        TencentImUtils.getInstance().login(imUser, imSign, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // On failure, only the numeric code is toasted: the message text s is dropped and
                // no screen opens.
                toast("code : " + i);
            }

            @Override
            public void onSuccess() {
                ActivityUtils.startActivity(_mActivity, MessageAvtivity.class);

            }
        });
    }

    /**
     * Resets the header to the non-VIP logged-in layout, then shows the name and avatar.
     */
    private void setUserInfo(UserInfoBean infoBean) {
        changeLogin(false, "");
        tvUsername.setText(infoBean.getNickname());
        // Glide loads the header image in the background and sets it on ivUserimg when it is
        // ready.
        Glide.with(_mActivity).load(infoBean.getHeaderimg()).into(ivUserimg);
        // The bean is stored through AppDataManager before VipUserInfoEvent is posted, so
        // subscribers handling that event can read the new data.
        AppDataManager.setUserInfo(infoBean);
        EventBus.getDefault().post(new VipUserInfoEvent());
    }

    /**
     * Logged-out layout: default avatar, name hidden but still taking space, login text shown, the
     * login prompt shown in tvVip, and the VIP badge removed entirely.
     */
    private void changeUnLogin() {
        ivUserimg.setImageResource(R.drawable.ic_icon_userlogo_defaulte);
        tvUsername.setVisibility(View.INVISIBLE);
        tvLogin.setVisibility(View.VISIBLE);
        tvVip.setVisibility(View.VISIBLE);
        tvVip.setText("点击登录，购买记录不丢失");
        ivVip.setVisibility(View.GONE);

    }

    private void changeLogin(boolean isVip, String vipName) {
        // A new LayoutParams object on each call means a CENTER_VERTICAL rule from an earlier
        // non-VIP call cannot carry over into the VIP layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isVip) {
            params.addRule(RelativeLayout.END_OF, R.id.iv_userimg);
            // Both branches place the name to the end of the avatar with a 12dp start gap.
            params.leftMargin = SizeUtils.dp2px(12f);
            tvUsername.setLayoutParams(params);

            tvVip.setVisibility(View.VISIBLE);

            ivVip.setVisibility(View.VISIBLE);
            tvVip.setText(vipName);
        } else {
            // Only the non-VIP layout centres the name vertically, because tvVip is hidden there.
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.addRule(RelativeLayout.END_OF, R.id.iv_userimg);
            params.leftMargin = SizeUtils.dp2px(12f);
            tvUsername.setLayoutParams(params);

            ivVip.setVisibility(View.GONE);
            tvVip.setVisibility(View.GONE);

        }
        // Shared by both branches: settings icon and name shown, login text hidden but still
        // taking its space.
        ivSett.setVisibility(View.VISIBLE);
        tvUsername.setVisibility(View.VISIBLE);
        tvLogin.setVisibility(View.INVISIBLE);
    }

    /**
     * ThreadMode.MAIN runs these handlers on the UI thread, so they can change views directly.
     * Logout changes the layout without any network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserLoginOutEvent event) {
        changeUnLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserLoginEvent event) {
        // After login, reloads the profile and passes the push client id from PushManager to
        // linkDevice.
        mPresenter.getUserInfo();
        mPresenter.linkDevice(PushManager.getInstance().getClientid(_mActivity));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyUserInfo(ModifyUserInfoEvent event) {
        // Profile edits and a newly opened VIP (below) both reload everything through getUserInfo,
        // which then chains into getVipInfo.
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserinfo(OpenVipEvent event) {
        mPresenter.getUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the fragment and keep
        // sending it events.
        EventBus.getDefault().unregister(this);
        if (mineFragment == this) mineFragment = null;
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    @OnClick({R.id.iv_setting, R.id.iv_scancode, R.id.iv_notice, R.id.tv_login, R.id.iv_sett, R.id.tv_tovip, R.id.iv_tovip, R.id.ll_coupon, R.id.ll_order, R.id.ll_activ, R.id.ll_vip, R.id.ll_attention, R.id.ll_collect, R.id.ll_work, R.id.ll_service, R.id.rl_gift, R.id.iv_userimg, R.id.tv_username, R.id.ll_tovip})
    public void onViewClicked(View view) {
        // Every bound tap passes this check first, and a false result opens nothing. tv_login has
        // no case below, so after the check it reaches the default branch.
        if (!checkState2Login()) return;
        switch (view.getId()) {
            case R.id.iv_sett:
            case R.id.iv_userimg:
            case R.id.tv_username:
                ActivityUtils.startActivity(_mActivity, UserInfomationActivity.class);
                break;
            case R.id.tv_tovip:
            case R.id.iv_tovip:
            case R.id.ll_tovip:
                ActivityUtils.startActivity(_mActivity, VipActivity.class);
                break;
            case R.id.ll_vip:
                ActivityUtils.startActivity(_mActivity, UserVipActivity.class);
                break;
            case R.id.ll_coupon:
                ActivityUtils.startActivity(_mActivity, UserCouponActivity.class);
                break;
            case R.id.ll_order:
                ActivityUtils.startActivity(_mActivity, UserOrderActivity.class);
                break;
            case R.id.ll_activ:
                ActivityUtils.startActivity(_mActivity, UserActivActivity.class);
                break;
            case R.id.ll_attention:
                ActivityUtils.startActivity(_mActivity, UserAttentionActivity.class);
                break;
            case R.id.ll_collect:
                ActivityUtils.startActivity(_mActivity, UserCollectionActivity.class);
                break;
            case R.id.ll_work:
                ActivityUtils.startActivity(_mActivity, UserWorkActivity.class);
                break;
            case R.id.ll_service:
                // The service item passes a full URL to openWebView; the gift item passes only a
                // path to openH5WebView.
                openWebView("http://app.school.example:9090/#/mine/serve");
                break;
            case R.id.rl_gift:
                openH5WebView("/mine/recommend/invite");
                break;
            case R.id.iv_setting:
                ActivityUtils.startActivity(_mActivity, SettingActivity.class);
                break;
            case R.id.iv_scancode:
                // requestEachCombined emits one combined Permission result. The scanner starts
                // only if it is granted, and a denial does nothing.
                new RxPermissions(_mActivity).requestEachCombined(Manifest.permission.CAMERA).subscribe(new NetObserver<Permission>() {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            toScanCode();
                        }
                    }
                });
                break;
            case R.id.iv_notice:
                // The IM login comes first (userSign, then imLogin), which opens the messages.
                mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
                break;
            default:
                break;
        }
    }

    /**
     * Opens ScanCodeActivity with a square scan rectangle, no sound, a white frame and a shadow.
     * For example, with a 1080×2340 screen and dp2px(40) = 120, width>>3 = 135, so the rectangle
     * is left 135, top 1170−405−120 = 645, right 945, bottom 1170+405−120 = 1455. That is an
     * 810×810 square, centred horizontally and 40dp above the vertical middle.
     */
    private void toScanCode() {
        ScanCodeConfig.create(_mActivity, this)
                .setStyle(1003)
                .setPlayAudio(false)
                .setScanRect(new ScanRect(ScreenUtils.getScreenWidth() >> 3, (ScreenUtils.getScreenHeight() >> 1) - (ScreenUtils.getScreenWidth() >> 3) * 3 - SizeUtils.dp2px(40f),
                        (ScreenUtils.getScreenWidth() >> 3) * 7, (ScreenUtils.getScreenHeight() >> 1) + (ScreenUtils.getScreenWidth() >> 3) * 3 - SizeUtils.dp2px(40f)), true)
                .setShowFrame(true)
                .setFrameColor(R.color.white)
                .setFrameRaduis(2)
                .setFrameWith(4)
                .setFrameLenth(15)
                .setShowShadow(true)
                .setShaowColor(R.color.black_tran30)
                .buidler()
                .start(ScanCodeActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // Only request code 1 is handled. Its "code" extra opens in a web view only if
            // RegexUtils.isURL accepts it; otherwise a toast reports an invalid code. Null data or
            // extras are ignored without any message.
            case 1:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String returnCode = bundle.getString("code");
                        if (RegexUtils.isURL(returnCode)) {
                            openWebView(returnCode);
                        } else {
                            toast("无效二维码");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
