/*
 * Shows the signed-in user's profile and lets them change each field: avatar, phone, nickname,
 * gender, birthday, WeChat binding and email binding. Each edit either sends a ModifyUserinfoBean
 * with only the changed field set, or opens another screen whose OK result triggers a refetch.
 * Every successful change, bind or unbind response makes the presenter fetch the user again, and
 * getUserInfo repaints through setUserInfo, which also writes the user back to AppDataManager. The
 * avatar path runs from gallery pick to an upload-token request, then a Qiniu upload, then a
 * profile change carrying the uploaded key.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zalrivan.app.iart_school.ZalriVanApp;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.QiniuBean;
import com.zalrivan.app.iart_school.bean.QiniuResulteBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;
import com.zalrivan.app.iart_school.bean.WechatUserInfoBean;
import com.zalrivan.app.iart_school.bean.requestbean.ModifyUserinfoBean;
import com.zalrivan.app.iart_school.event.ModifyUserInfoEvent;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserInfomationConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserInfomationPresenter;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.LoginUtil;
import com.zalrivan.app.iart_school.utils.OkHttpUtils;
import com.zalrivan.app.iart_school.utils.PectureSelectUtil;
import com.zalrivan.app.iart_school.utils.WechatLoginListenner;
import com.zalrivan.app.iart_school.utils.WechatUtil;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.pop.SexTypePop;
import com.zalrivan.app.iart_school.weigets.pop.SingleTitlePop;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class UserInfomationActivity extends BaseActivity<UserInfomationConstract.UserInfomationPresenter> implements UserInfomationConstract.UserInfomationView {


    /**
     * Its value is 1, the same literal request code used for the phone and email screens, so all
     * three results reach case 1 of onActivityResult and cause a refetch.
     */
    private static final int QUEST_NICKNAMECODE = 1;
    /**
     * Gender codes compared with getGender in setUserInfo to choose the label; any other value
     * clears it.
     */
    private static final String MAN = "M";
    private static final String WOMAN = "F";
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_userimg)
    CircleImageView ivUserimg;
    @BindView(R.id.tv_account)
    AppCompatTextView tvAccount;
    @BindView(R.id.tv_nicknme)
    AppCompatTextView tvNicknme;
    @BindView(R.id.tv_sex)
    AppCompatTextView tvSex;
    @BindView(R.id.tv_birthday)
    AppCompatTextView tvBirthday;
    @BindView(R.id.tv_wechatunbind)
    AppCompatTextView tvWechatunbind;
    @BindView(R.id.tv_email)
    AppCompatTextView tvEmail;
    /**
     * Both flags are set only in setUserInfo from the "Y"/"N" account flags. Tapping a binding row
     * starts binding when the flag is false and shows the unbind confirmation when it is true.
     */
    private boolean isBindEmail;
    private boolean isBindWechat;
    /**
     * The picker and popups are built once in initView, and setListenner attaches their callbacks.
     */
    private TimePickerView pvTime;
    private SingleTitlePop unBindWechatPop;
    private SingleTitlePop unBindEmailPop;
    private SexTypePop sexTypePop;


    @Override
    protected int setLayout() {
        return R.layout.activity_userinfomation;
    }

    @Override
    protected void initView() {

        // The presenter is assigned before any listener that calls it is attached.
        mPresenter = new UserInfomationPresenter(this);
        tvToolbartitle.setText("信息修改");
        // Paints the screen from the cached user right away. The server copy replaces it after the
        // next refetch.
        setUserInfo(AppDataManager.getUserInfo());
        //生日可选范围的起点
        Calendar targetCal = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900. The picker range runs from
        // there to the current moment, and it opens on today.
        targetCal.set(1900, 0, 1);
        unBindWechatPop = new SingleTitlePop(this, "是否解除微信绑定？", "取消", "确定");
        unBindEmailPop = new SingleTitlePop(this, "是否解除邮箱绑定？", "取消", "确定");
        sexTypePop = new SexTypePop(this);
        // The picked date is sent alone, for example 5 March 2001 becomes "2001-03-05". The label
        // is not set here: it changes only once the server answers and the refetched user is
        // repainted.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            ModifyUserinfoBean modifyUserinfoBean = new ModifyUserinfoBean();
            modifyUserinfoBean.setDateofbirth(format.format(date));
            mPresenter.changeUserInfo(modifyUserinfoBean);
        })
                .setSubmitColor(getResourceColor(R.color.black))
                .setCancelColor(getResourceColor(R.color.black))
                .setRangDate(targetCal, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .build();

        // Must run after the popups above are constructed, because it attaches listeners to them.
        setListenner();
    }

    private void setListenner() {

        // WechatUtil is a singleton holding one listener, so this replaces any earlier one. The
        // listener is cleared in onDestroy. On success the openid and profile fields go to
        // bindWechat, and bindSuccess then refetches.
        WechatUtil.getInstance().setWechatLoginListenner(new WechatLoginListenner() {
            @Override
            public void success(WechatUserInfoBean wechatUserInfoBean) {
                String openid = wechatUserInfoBean.getOpenid();
                mPresenter.bindWechat(openid, "1001", "1001", wechatUserInfoBean.getNickname(),
                        wechatUserInfoBean.getHeadimgurl(),
                        wechatUserInfoBean.getUnionid(), wechatUserInfoBean.getProvince(),
                        wechatUserInfoBean.getCity(), wechatUserInfoBean.getCountry());

            }

            @Override
            public void erro(Throwable throwable) {
                toast(throwable.getMessage());

            }

            @Override
            public void cancel() {
                toast("取消授权");

            }

            @Override
            public void reject() {
                toast("拒绝授权");

            }
        });

        // Sends only the gender chosen in the popup and closes it. The label updates after the
        // refetch.
        sexTypePop.setOnSexClickListenner(new SexTypePop.OnSexClickListenner() {
            @Override
            public void onSexClick(String sexType) {

                ModifyUserinfoBean modifyUserinfoBean = new ModifyUserinfoBean();
                modifyUserinfoBean.setGender(sexType);
                mPresenter.changeUserInfo(modifyUserinfoBean);
                sexTypePop.dismiss();

            }
        });

        unBindWechatPop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                // The code pair passed here differs from the email one below and is passed as it
                // stands. Either unbind ends in unBindSuccess, which refetches and flips the flag.
                mPresenter.unBindWechatAndEmail(1001, 1001);
            }
        });

        unBindEmailPop.setOnComfirListenner(new SingleTitlePop.OnComfirListenner() {
            @Override
            public void onComfir() {
                mPresenter.unBindWechatAndEmail(1006, 0);

            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_userimg, R.id.rl_account, R.id.rl_nicknme, R.id.rl_sex,
            R.id.rl_birthday, R.id.rl_wechatunbind, R.id.rl_email, R.id.rl_passwd})
    public void onViewClicked(View view) {
        // Each row click maps to one action. The two binding rows branch on the current flag.
        switch (view.getId()) {
            case R.id.rl_wechatunbind:
                if (!isBindWechat) {
                    // The login result comes back through the WechatLoginListenner set in
                    // setListenner, not through onActivityResult.
                    LoginUtil.getInstance().loginByWechat();
                } else {
                    unBindWechatPop.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.rl_email:

                if (!isBindEmail) {
                    // Uses request code 1, so an OK result refetches the user in onActivityResult.
                    ActivityUtils.startActivityForResult(this, BindEmailActivity.class, 1);

                } else {
                    unBindEmailPop.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_userimg:
                // The picked image comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PectureSelectUtil.openGallery(UserInfomationActivity.this, PictureMimeType.ofImage(), 1);
                break;
            case R.id.rl_account:
                ActivityUtils.startActivityForResult(this, ChangePhoneActivity.class, 1);
                break;
            case R.id.rl_nicknme:
                // Passes the nickname currently shown, trimmed, to prefill the edit screen.
                ChangeNicknameActivity.startActivityForResulte(this, tvNicknme.getText().toString().trim(), QUEST_NICKNAMECODE);
                break;
            case R.id.rl_sex:
                sexTypePop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_birthday:
                pvTime.show();
                break;
            case R.id.rl_passwd:
                ActivityUtils.startActivity(this, ChangePasswdActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Caches the user first, then fills every view. Fields whose flag or value is missing or
     * unrecognised keep their previous state, except gender, which is cleared.
     */
    private void setUserInfo(UserInfoBean userInfo) {
        AppDataManager.setUserInfo(userInfo);
        Glide.with(this).load(userInfo.getHeaderimg()).into(ivUserimg);
        tvAccount.setText(userInfo.getMobilenumber());
        tvNicknme.setText(userInfo.getNickname());
        // An empty birthday leaves the old label. A non-empty value is read as a timestamp and
        // shown as yyyy-MM-dd.
        if (!StringUtils.isEmpty(userInfo.getDateofbirth())) {

            tvBirthday.setText(DateUtils.timeStamp2Date(userInfo.getDateofbirth(), "yyyy-MM-dd"));
        }

        // Only "Y" or "N" change the email state. Any other value keeps the previous flag and
        // text.
        if ("Y".equals(userInfo.getAccountemail())) {
            isBindEmail = true;
            tvEmail.setText(userInfo.getEmail());

        } else if ("N".equals(userInfo.getAccountemail())) {
            isBindEmail = false;
            tvEmail.setText(null);

        }
        // Same rule for WeChat: "Y" shows the unbind label, and "N" clears it so the row starts
        // binding instead.
        if ("Y".equals(userInfo.getAccountwechatapp())) {
            isBindWechat = true;
            tvWechatunbind.setText("解绑");

        } else if ("N".equals(userInfo.getAccountwechatapp())) {
            isBindWechat = false;
            tvWechatunbind.setText(null);

        }

        if (MAN.equals(userInfo.getGender())) {
            tvSex.setText("男");
        } else if (WOMAN.equals(userInfo.getGender())) {
            tvSex.setText("女");

        } else {
            tvSex.setText(null);
        }

    }


    /**
     * Asks the server for an upload policy that holds a key and a token. The success callback
     * parses the body on the HTTP callback thread, then hands the upload to the UI thread.
     */
    private void getQiniuToken(final String path) {
        OkHttpUtils.getInstance().getDataAsynFromNet("http://oss.campus.example:8080/api-oss/qiniu/oss/policy?bucket=MI", new OkHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                Gson gson = new Gson();
                final QiniuBean qiniuBean = gson.fromJson(response.body().string(), QiniuBean.class);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The object key is the policy key plus the file's extension: key "abc"
                        // with path "/p/img.jpg" gives "abc.jpg". A path with no dot has
                        // lastIndexOf -1, so the whole path is appended.
                        uploadImg(path, String.format("%s.%s", qiniuBean.getKey(), path.substring(path.lastIndexOf(".") + 1)), qiniuBean.getToken());

                    }
                });
            }

            @Override
            public void failed(Call call, IOException e) {
                // A failed token request ends the avatar change with only a message; nothing is
                // uploaded.
                toast(e.getMessage());
            }
        });
    }

    /**
     * Uploads the local file under the given key. On success the key from the upload response, not
     * the requested one, becomes the new headerimg. On failure the error text is shown and the
     * profile is untouched.
     */
    private void uploadImg(String filePath, String key, String token) {
        ZalriVanApp.getInstance().uploadManager.put(filePath, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            Gson gson = new Gson();
                            QiniuResulteBean qiniuBean = gson.fromJson(res.toString(), QiniuResulteBean.class);
                            ModifyUserinfoBean modifyUserinfoBean = new ModifyUserinfoBean();
                            modifyUserinfoBean.setHeaderimg(qiniuBean.getKey());
                            mPresenter.changeUserInfo(modifyUserinfoBean);
                        } else {
                            toast(info.error);
                        }
                    }
                }, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is refetched.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:
                    // Request code 1 covers the phone, email and nickname screens alike.
                    mPresenter.getUserInfo();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = localMediaList.get(0);
                    if (localMedia != null) {
                        // A compressed file wins if present, otherwise the cropped file, otherwise
                        // the original. Cut and compressed gives the compress path, cut only gives
                        // the cut path, and neither gives the raw path.
                        String path = !localMedia.isCut() || localMedia.isCompressed()
                                ? (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed())
                                ? localMedia.getCompressPath() : localMedia.getPath() : localMedia.getCutPath();
                        getQiniuToken(path);
                    }
                    break;
            }
        }
    }


    @Override
    public void changeUserInfo(UserInfoBean userInfoBean) {
        mPresenter.getUserInfo();
        EventBus.getDefault().post(new ModifyUserInfoEvent());
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        setUserInfo(userInfoBean);
    }

    @Override
    public void unBindSuccess() {
        // After unbinding, the refetch resets isBindEmail or isBindWechat through setUserInfo.
        mPresenter.getUserInfo();

    }

    @Override
    public void bindSuccess() {
        mPresenter.getUserInfo();

    }

    @Override
    protected void onDestroy() {
        // The anonymous listener captures this activity, and the singleton would keep it alive and
        // call into it after destruction.
        WechatUtil.getInstance().setWechatLoginListenner(null);
        super.onDestroy();
    }
}
