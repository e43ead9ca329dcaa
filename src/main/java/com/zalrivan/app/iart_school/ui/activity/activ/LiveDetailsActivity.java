/*
 * Shows the details of one live course, taken from the "id" extra. The presenter's query result is
 * stored in liveDetailsBean, and initData then fills the views, chooses between a countdown,
 * polling and a fixed status label, and sets up the sign-up button. Two single-thread scheduled
 * executors share the UI state. One is a one-second countdown that lowers timeDifference and,
 * within an hour of the start, starts the other, a four-second poll that re-runs the query so the
 * page follows status changes. Button clicks go to the pay screen or to replay, or run userSign,
 * then imLogin, then joinGroup, then LiveActivity, which stops both executors.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.LiveDetailsBean;
import com.zalrivan.app.iart_school.event.LiveDetailsEvent;
import com.zalrivan.app.iart_school.net.progress.LatteLoader;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.LiveDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.LiveDetailsPresenter;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.LogUtil;
import com.zalrivan.app.iart_school.utils.SafeClickListener;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.TencentImUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.zalrivan.app.iart_school.weigets.video.ArtJzvd;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.zzhoujay.richtext.RichText;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName LiveDetailsActivity
 * @Description 直播课详情页
 */
public class LiveDetailsActivity extends BaseActivity<LiveDetailsPresenter> implements LiveDetailsConstract.LiveConstractView {
    @BindView(R.id.jzvd)
    ArtJzvd jzvd;
    @BindView(R.id.iv_img)
    AppCompatImageView ivImg;
    @BindView(R.id.tv_sginup)
    AppCompatTextView tvSginup;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_subscribe)
    AppCompatImageView ivSubscribe;
    @BindView(R.id.tv_collection)
    AppCompatTextView tvCollection;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_livetimestatus)
    AppCompatTextView tvLivetimestatus;
    @BindView(R.id.tv_teacherinfoname)
    AppCompatTextView tvTeacherinfoname;
    @BindView(R.id.tv_teachername)
    AppCompatTextView tvTeachername;
    @BindView(R.id.tv_livestatus)
    AppCompatTextView tvLivestatus;
    @BindView(R.id.tv_hour)
    AppCompatTextView tvHour;
    @BindView(R.id.tv_min)
    AppCompatTextView tvMin;
    @BindView(R.id.tv_second)
    AppCompatTextView tvSecond;
    @BindView(R.id.ll_countdown)
    LinearLayoutCompat llCountdown;
    private SharePop sharePop;
    /**
     * Id from the intent extra, reused by every re-query (initial, polling and event refresh) and
     * passed to the replay screen.
     */
    private String activityId;
    /**
     * Replaced by each query result; the share callbacks return early while it is still null.
     */
    private LiveDetailsBean liveDetailsBean;
    /**
     * Seconds left until the start, taken from the server's starttime minus its systemtime in
     * milliseconds, divided by 1000 and truncated by the int cast. The countdown lowers it once
     * per tick.
     */
    private int timeDifference;
    /**
     * Non-null only while the countdown runs; the null check in startExecutorService stops a
     * second scheduler from being created.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Non-null only while polling runs; startPolling leaves an existing one alone, so repeated
     * triggers never stack pollers.
     */
    private ScheduledExecutorService pollingScheduledExecutorService;
    /**
     * 3600 seconds; once the countdown reaches this or less, polling starts.
     */
    private int oneHoursAgo = 60 * 60;
    /**
     * 86400 seconds, a full day despite the name; the countdown is shown only when the start is at
     * most this far away.
     */
    private int twentyHoursAgo = 60 * 60 * 24;

    /**
     * The caller activity only serves as the intent's context; the launch itself goes through
     * ActivityUtils.
     */
    public static void startActivity(Activity from, String id) {
        Intent intent = new Intent(from, LiveDetailsActivity.class);
        intent.putExtra("id", id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Registered before the first query so a LiveDetailsEvent can trigger a refresh at any
        // time; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        activityId = getIntentString("id");
        mPresenter = new LiveDetailsPresenter(this);
        // queryLiveDetails is the view callback that stores the returned bean and fills the views.
        mPresenter.queryActivList(activityId);
        tvToolbartitle.setText("直播课详情");
        ivToolbarend.setVisibility(View.VISIBLE);
        sharePop = new SharePop(this);
        // The button listener is attached once and reads liveDetailsBean at click time, so later
        // refreshes take effect without attaching it again.
        gotoLive();
        setListenner();
    }

    private void setListenner() {
        // Both actions build the same link from the activity id, with the user's customer id as
        // the share code when logged in and an empty code otherwise.
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String id) {
                if (liveDetailsBean == null) {
                    return;
                }
                // The id given by the pop is passed on unchanged; title, summary and icon come
                // from the bean.
                ShareUtils.getInstance().shareWechatShare(
                        id,
                        liveDetailsBean.getSharetitle(),
                        liveDetailsBean.getSharesummary(),
                        liveDetailsBean.getShareicon(),
                        String.format("http://live.example:10010/#/course/live?activityid=%s&share=true&sharecode=%s", liveDetailsBean.getActivityid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }

            @Override
            public void copyLink() {
                if (liveDetailsBean == null) {
                    return;
                }
                copy(String.format("http://live.example:10010/#/course/live?activityid=%s&share=true&sharecode=%s", liveDetailsBean.getActivityid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_livedetails;
    }

    @Override
    public void queryLiveDetails(LiveDetailsBean bean) {
        // Stored before initData because initLiveStausTxt and setLiveStatus read the field, not
        // the parameter.
        liveDetailsBean = bean;
        initData(bean);
    }

    @Override
    public void createCollection(CollectionBean bean) {
        // The response's collection flag drives both the icon and the toast; "Y" counts as
        // collected.
        isCollection("Y".equals(bean.getCollection()));
        toast("Y".equals(bean.getCollection()) ? "收藏成功" : "取消收藏");
    }

    /**
     * Error code 10013 means the user is already in the group, so the live room still opens and
     * the countdown and polling are stopped, as on success. On any other error, the code is shown.
     * The loader is hidden in every case.
     */
    private void joinGroup() {
        //未进入直播间则加入群聊
        TencentImUtils.getInstance().joinGroup(liveDetailsBean.getGroupid(), "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                //code： 10013 已经在群中
                if (code == 10013) {
                    LiveActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getName(),
                            liveDetailsBean.getRtmpplayurl(), liveDetailsBean.getOwnerAccount(),
                            liveDetailsBean.getGroupid(), liveDetailsBean.getLiveactivityid(),
                            liveDetailsBean.getActivityid(), liveDetailsBean.getSharetitle(),
                            liveDetailsBean.getSharesummary(), liveDetailsBean.getShareicon(),
                            liveDetailsBean.getChatroom());
                    // Stopping both executors keeps the countdown and the re-queries from running
                    // while the user is in the live room.
                    stopExecutor();
                } else {
                    toast("code : " + code);
                }
                LatteLoader.stopLoading();
            }

            @Override
            public void onSuccess() {
                LiveActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getName(),
                        liveDetailsBean.getRtmpplayurl(), liveDetailsBean.getOwnerAccount(),
                        liveDetailsBean.getGroupid(), liveDetailsBean.getLiveactivityid(),
                        liveDetailsBean.getActivityid(), liveDetailsBean.getSharetitle(),
                        liveDetailsBean.getSharesummary(), liveDetailsBean.getShareicon(),
                        liveDetailsBean.getChatroom());
                stopExecutor();
                LatteLoader.stopLoading();
            }
        });
    }

    private void stopExecutor() {
        //停止倒计时和轮询
        stopExecutorService();
        stopPolling();
    }

    /**
     * Called on every detail refresh and after each collection toggle, so the icon and label
     * always follow the latest flag.
     */
    private void isCollection(Boolean isCollection) {
        if (isCollection) {
            ivSubscribe.setImageDrawable(getResouceDrawable(R.drawable.icon_collection));
            tvCollection.setText("已收藏");
        } else {
            ivSubscribe.setImageDrawable(getResouceDrawable(R.drawable.icon_uncollection));
            tvCollection.setText("收藏");
        }
    }

    private void initData(LiveDetailsBean bean) {
        // The advertising video is set up only while the player has no media interface yet, so a
        // polling refresh does not restart playback. In that case the else branch runs and loads
        // the cover image.
        if (!StringUtils.isEmpty(bean.getAdvertisingurl()) && jzvd.mediaInterface == null) {
            jzvd.setVisibility(View.VISIBLE);
            jzvd.setUp(bean.getAdvertisingurl(), "");
            jzvd.startVideo();
            LogUtil.e("当前播放的地址详情" + bean.getAdvertisingurl());
        } else {
            Glide.with(this).load(bean.getImage()).into(ivImg);
        }
        tvTitle.setText(bean.getName());
        // Visibility is set to GONE when there is no teacher name, and back to VISIBLE when a
        // later refresh includes one.
        if (StringUtils.isEmpty(bean.getTeachername()) && StringUtils.isEmpty(bean.getTeachertitle())) {
            tvTeachername.setVisibility(View.GONE);
        } else {
            tvTeachername.setVisibility(View.VISIBLE);
        }
        // When both parts are empty the text becomes a single space, but the view is already
        // hidden.
        tvTeachername.setText(String.format("%s %s"
                , StringUtils.isEmpty(bean.getTeachername()) ? "" : bean.getTeachername()
                , StringUtils.isEmpty(bean.getTeachertitle()) ? "" : bean.getTeachertitle()));
        if (StringUtils.isEmpty(bean.getTeachername())) {
            tvTeacherinfoname.setVisibility(View.GONE);
        } else {
            tvTeacherinfoname.setVisibility(View.VISIBLE);
        }
        tvTeacherinfoname.setText(bean.getTeachername());
        if (StringUtils.isEmpty(bean.getMemo())) {
            tvProfile.setText(null);
        } else {
            RichText.from(bean.getMemo()).bind(this).into(tvProfile);
        }
        // The countdown heading with the formatted start time; setLiveStatus with false later
        // replaces it with a plain start time.
        tvLivetimestatus.setText(String.format("%s%s%s", "距离 ", DateUtils.timeStamp2Date(bean.getStarttime(), "yyyy-MM-dd HH:mm"), " 直播开始还剩："));
        isCollection("Y".equals(bean.getCollection()));
        switch (bean.getLivestatus()) {
            case 1000:
                /**
                 * 直播未开始
                 */
                timeDifference = (int) ((bean.getStarttime() - bean.getSystemtime()) / 1000);
                if (timeDifference <= twentyHoursAgo && timeDifference > 0) {
                    startExecutorService();
                } else if (timeDifference <= 0) {
                    //直播已开始，进行轮询
                    tvHour.setText("00");
                    tvMin.setText("00");
                    tvSecond.setText("00");

                    startPolling(4);
                    stopExecutorService();
                } else {
                    // More than a day ahead: the countdown is hidden, but passing true keeps the
                    // "time until start" heading text.
                    setLiveStatus("直播未开始", true);
                    stopExecutorService();
                }
                break;
            case 1001:
                /**
                 * 正在直播
                 */
                setLiveStatus("正在直播", false);
                stopExecutorService();
                break;
            case 1002:
                /**
                 * 直播结束
                 */
                setLiveStatus("直播已结束", false);
                stopExecutorService();
                break;
            case 1003:
                /**
                 * 视频可回放
                 */
                setLiveStatus("视频可回放", false);
                stopExecutorService();
                break;
            default:
                break;
        }
        // If enroll is 1000 and the course is bought, or enroll is 1001 or 1002, the button
        // follows the live status. If enroll is 1000 and the course is not bought, the button
        // shows a price or an ended state.
        switch (bean.getEnroll()) {
            case 1000:
                if ("Y".equals(bean.getBuy())) {
                    initLiveStausTxt();
                } else {
                    // An ended course that was not bought gets a disabled grey button and the
                    // ended label.
                    if (bean.getLivestatus() == 1002) {
                        setDisenableBtn(false, "已结束", R.color.all_99, R.color.gray_ffededed);
                        setLiveStatus("直播已结束", false);
                    } else {
                        // Only the first activityprices entry is read; a selling price of 0 shows
                        // free sign-up, any other price shows "¥", the price and "购买".
                        if (bean.getActivityprices().get(0).getSellingprice() == 0) {
                            tvSginup.setText("免费报名");
                        } else {
                            tvSginup.setText(String.format("%s%s%s", "¥", bean.getActivityprices().get(0).getSellingprice(), "购买"));
                        }
                    }
                }
                break;
            case 1001:
            case 1002:
                initLiveStausTxt();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the status from the field, so it must run after liveDetailsBean has been set.
     */
    private void initLiveStausTxt() {
        switch (liveDetailsBean.getLivestatus()) {
            case 1000:
                /**
                 * 直播未开始
                 */
                spannableDetails(tvSginup);
                break;
            case 1001:
                /**
                 * 正在直播
                 */
                setDisenableBtn(true, "直播间", R.color.white, R.color.red_f62625);
                setLiveStatus("正在直播", false);
                break;
            case 1002:
                /**
                 * 直播结束
                 */
                setDisenableBtn(false, "已结束", R.color.all_99, R.color.gray_ffededed);
                setLiveStatus("直播已结束", false);
                break;
            case 1003:
                /**
                 * 视频可回放
                 */
                setDisenableBtn(true, "看回放", R.color.white, R.color.red_f62625);
                setLiveStatus("视频可回放", false);
                break;
            default:
                break;
        }
    }

    /**
     * Before the start, the button shows "直播间" as a disabled grey label; the transparent highlight
     * color suppresses the tap highlight of the span.
     */
    private void spannableDetails(AppCompatTextView btn) {
        clearBacground(this, btn);
        // With an empty keyword, indexOf returns 0, so the span runs from 0 to 0 and covers no
        // characters.
        btn.setText(spanableText(this, "", "直播间"));
        btn.setEnabled(false);
        btn.setTextColor(getResourceColor(R.color.all_99));
        btn.setBackgroundResource(R.color.gray_ffededed);
        btn.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Ticks run on the executor thread but are posted to the UI thread, because they change views
     * and timeDifference, which initData also writes there.
     */
    private void startExecutorService() {
        if (scheduledExecutorService == null) {
            // 创建单线程的调度线程池
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
            // 倒计时任务
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 剩余秒数减一
                            timeDifference--;
                            // From 3600 seconds down, this call repeats every tick, but only the
                            // first creates a poller; its delay of 0 makes the first re-query
                            // immediate.
                            if (timeDifference <= oneHoursAgo) {
                                startPolling(0);
                            }
                            // Clamped so the display stays at zero; the timer keeps ticking until
                            // a refresh stops it.
                            if (timeDifference <= 0) {
                                timeDifference = 0;
                            }
                            tvHour.setText(DateUtils.getHoursBySeconds(timeDifference));
                            tvMin.setText(DateUtils.getMinBySeconds(timeDifference));
                            tvSecond.setText(DateUtils.getSecondBySeconds(timeDifference));
                        }
                    });
                }
            };
            // 以每秒一次的频率执行任务
            scheduledExecutorService.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    private void stopExecutorService() {
        if (scheduledExecutorService != null) {
            // shutdownNow drops pending ticks, and the null reset lets a later refresh start a new
            // countdown.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
    }

    /**
     * Clicks do nothing. updateDrawState does not call super, so the ClickableSpan's default link
     * color and underline are not applied; only the text size of 12 sp, converted to pixels, is
     * set.
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTextSize(SizeUtils.sp2px(12));
        }
    }

    /**
     * The delay is the first wait in seconds; after it, the query repeats every four seconds. Each
     * result re-runs initData, which may start or stop the countdown.
     */
    private void startPolling(int delay) {
        if (pollingScheduledExecutorService == null) {
            // 创建单线程的调度线程池
            pollingScheduledExecutorService = Executors.newScheduledThreadPool(1);
            // 重新查询直播详情
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the UI thread so the presenter call and the view updates
                            // that follow happen where the views live.
                            mPresenter.queryActivList(activityId);
                        }
                    });
                }
            };
            // 每4秒执行一次任务
            pollingScheduledExecutorService.scheduleAtFixedRate(task, delay, 4, TimeUnit.SECONDS);
        }
    }

    private void stopPolling() {
        if (pollingScheduledExecutorService != null) {
            pollingScheduledExecutorService.shutdownNow();
            // The null reset lets a later refresh or countdown start polling again.
            pollingScheduledExecutorService = null;
        }
    }

    /**
     * Both colors are resource ids: the text color is resolved first, and the background is set as
     * a resource.
     */
    private void setDisenableBtn(Boolean isEnable, String text, int btnTextColor, int btnBgColor) {
        tvSginup.setText(text);
        tvSginup.setEnabled(isEnable);
        tvSginup.setTextColor(getResourceColor(btnTextColor));
        tvSginup.setBackgroundResource(btnBgColor);
    }

    /**
     * Always hides the countdown and shows the status label; the heading is replaced with the
     * plain start time only when isLiveTime is false.
     */
    private void setLiveStatus(String text, boolean isLiveTime) {
        llCountdown.setVisibility(View.GONE);
        tvLivestatus.setVisibility(View.VISIBLE);
        if (!isLiveTime) {
            tvLivetimestatus.setText(String.format("%s%s", "直播时间：", DateUtils.timeStamp2Date(liveDetailsBean.getStarttime(), "yyyy-MM-dd HH:mm")));
        }
        tvLivestatus.setText(text);
    }

    /**
     * Collecting runs only when checkState2Login returns true. It sends the activity id, the first
     * price entry's product id and the constant 1028.
     */
    @OnClick({R.id.iv_return, R.id.iv_toolbarend, R.id.ll_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_toolbarend:
                // Shows the share pop at the bottom of the window's decor view.
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_subscribe:
                if (checkState2Login()) {
                    mPresenter.createCollection(
                            liveDetailsBean.getActivityid(),
                            liveDetailsBean.getActivityprices().get(0).getProductid(),
                            1028);
                }
                break;
        }
    }

    private void gotoLive() {
        tvSginup.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                //直播详情里面的点击事件，报名按钮
                switch (liveDetailsBean.getLivestatus()) {
                    case 1000:
                        // Before the start the button is enabled only to buy (enroll 1000, not bought).
                        if (checkState2Login()) {
                            // The free flag and the product id both come from the first price
                            // entry.
                            LiveCoursePayActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getActivityprices().get(0).getSellingprice() == 0, liveDetailsBean.getActivityprices().get(0).getProductid());
                        }
                        break;
                    case 1001:
                        switch (liveDetailsBean.getEnroll()) {
                            case 1000:
                                if (checkState2Login()) {
                                    if ("Y".equals(liveDetailsBean.getBuy())) {
                                        // Bought courses go through userSign with the customer id;
                                        // the presenter's reply arrives in userSign(userId,
                                        // userSig), which starts the IM login and group join.
                                        mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
                                    } else {
                                        LiveCoursePayActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getActivityprices().get(0).getSellingprice() == 0 ? true : false, liveDetailsBean.getActivityprices().get(0).getProductid());
                                    }
                                }
                                break;
                            case 1001:
                                if (checkState2Login()) {
                                    mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
                                }
                                break;
                            case 1002:
                                // This branch needs no login. Logged-in users sign into IM behind
                                // the loader, which the IM callbacks stop; guests open the live
                                // room directly.
                                if (AppManager.isLogin()) {
                                    LatteLoader.startLoading(LiveDetailsActivity.this);
                                    mPresenter.userSign(AppDataManager.getUserInfo().getCustomerid());
                                } else {
                                    LiveActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getName(),
                                            liveDetailsBean.getRtmpplayurl(), liveDetailsBean.getOwnerAccount(),
                                            liveDetailsBean.getGroupid(), liveDetailsBean.getLiveactivityid(),
                                            liveDetailsBean.getActivityid(), liveDetailsBean.getSharetitle(),
                                            liveDetailsBean.getSharesummary(), liveDetailsBean.getShareicon(),
                                            liveDetailsBean.getChatroom());
                                }
                                break;
                        }
                        break;
                    case 1003:
                        switch (liveDetailsBean.getEnroll()) {
                            case 1000:
                                if (checkState2Login()) {

                                    if ("Y".equals(liveDetailsBean.getBuy())) {
                                        // The replay screen gets the activity id and three video
                                        // sources taken from the bean's video object.
                                        LiveReplayActivity.startActivity(LiveDetailsActivity.this, activityId, liveDetailsBean.getVideo().getVideosrchd(), liveDetailsBean.getVideo().getVideomid(), liveDetailsBean.getVideo().getVideolow());
                                    } else {
                                        LiveCoursePayActivity.startActivity(LiveDetailsActivity.this, liveDetailsBean.getActivityprices().get(0).getSellingprice() == 0 ? true : false, liveDetailsBean.getActivityprices().get(0).getProductid());

                                    }
                                }
                                break;
                            case 1001:
                                if (checkState2Login()) {
                                    LiveReplayActivity.startActivity(LiveDetailsActivity.this, activityId, liveDetailsBean.getVideo().getVideosrchd(), liveDetailsBean.getVideo().getVideomid(), liveDetailsBean.getVideo().getVideolow());
                                }
                                break;
                            case 1002:
                                // This enroll value opens replay without any login check.
                                LiveReplayActivity.startActivity(LiveDetailsActivity.this, activityId, liveDetailsBean.getVideo().getVideosrchd(), liveDetailsBean.getVideo().getVideomid(), liveDetailsBean.getVideo().getVideolow());
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * A login error stops the loader and shows the code; on success joinGroup continues, and its
     * callbacks stop the loader.
     */
    private void imLogin(String ownerId, String userSig) {
        TencentImUtils.getInstance().login(ownerId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LatteLoader.stopLoading();
                toast("code : " + code);
            }

            @Override
            public void onSuccess() {
                joinGroup();
            }
        });
    }

    @Override
    public void userSign(String userId, String userSig) {
        imLogin(userId, userSig);
    }

    /**
     * 设置textview关键字
     *
     * @param context
     * @param checkedContent
     * @param content
     */
    private SpannableStringBuilder spanableText(Context context, String checkedContent, String content) {
        if (!StringUtils.isEmpty(content)) {
            SpannableStringBuilder msp = new SpannableStringBuilder(content);
            int chat = content.indexOf(checkedContent);
            if (chat != -1) {
                msp.setSpan(new TextViewSpan1(), chat, checkedContent.length() + chat, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return msp;
        } else {
            return new SpannableStringBuilder("");
        }
    }

    private void clearBacground(Context cxt, View view) {
        // Only TextViews get the transparent highlight; other views are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(ContextCompat.getColor(cxt, android.R.color.transparent));
        }
    }

    /**
     * Delivered on the main thread and handled like a polling tick: the details are queried again
     * with the same activity id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LiveDetailsEvent event) {
        mPresenter.queryActivList(activityId);
    }

    @Override
    public void onBackPressedSupport() {
        // 先交由播放器处理返回键
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows the activity lifecycle: it resumes here and pauses in onPause.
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
        // The subscriber is removed before the player and rich text resources are released.
        EventBus.getDefault().unregister(this);
        JzvdStd.releaseAllVideos();
        RichText.recycle();
        // Shuts down both executors so no further ticks or queries are scheduled after the
        // activity is gone.
        stopExecutor();
    }
}
