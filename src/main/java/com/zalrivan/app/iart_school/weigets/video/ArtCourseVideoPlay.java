/*
 * A JzvdStd player view for course videos that adds a clarity picker, a playback-speed popup, a
 * "more" popup, a buy-course bar, and casting to Lelink devices found by browsing the network.
 * init looks up the views, starts device browsing when Wi-Fi is on, and wires every listener. The
 * current title and URL are shared by local playback and casting, and currentLelinkServiceInfo
 * decides which one receives a new video. Lelink connect results are posted to a main-looper
 * Handler, which updates the tapped row's status views and swaps the local player for the casting
 * overlay. Host screens get user actions through OnControlListenner.
 */
package com.zalrivan.app.iart_school.weigets.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CastScreenAdapter;
import com.zalrivan.app.iart_school.utils.AynThreadUtils;
import com.zalrivan.app.iart_school.utils.LelinkUtils;
import com.zalrivan.app.iart_school.utils.newblankj.NetworkUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.MarkVideoSpeedPop;
import com.zalrivan.app.iart_school.weigets.pop.VideoPlayMorePop;

import java.util.List;

public class ArtCourseVideoPlay extends JzvdStd {

    /**
     * Handler message codes: a successful Lelink connection and a disconnect or failure.
     */
    public static final int STATUS_CONNECTION = 0x110;
    public static final int STATUS_CONNECTFAILE = 0x111;
    /**
     * Clarity levels passed to OnControlListenner.onClarity and switched on in changeClarity.
     */
    public static final int LOW = 0;
    public static final int MID = 1;
    public static final int SRCHD = 2;
    private AppCompatImageView ivBuyCourseBack;
    private AppCompatTextView tvSpeed;
    private AppCompatTextView tvClarity;
    private MarkVideoSpeedPop markVideoSpeedPop;
    private AppCompatImageView ivPlay;


    private Context mContext;
    private VideoPlayMorePop videoMorePop;
    private OnControlListenner onControlListenner;
    private RelativeLayout rlToBuyCourse;
    private AppCompatTextView tvCourseprice;
    private RelativeLayout rlTop;
    private RelativeLayout rlClarity;
    private LinearLayoutCompat llClarity;
    private AppCompatTextView tvLow;
    private AppCompatTextView tvMid;
    private AppCompatTextView tvSrchd;
    private AppCompatImageView ivMore;
    private RelativeLayout rlNormal;
    private AppCompatImageView ivLast;
    private AppCompatImageView ivNext;

    private String currentTitle;
    private String currentUrl;
    /**
     * Lets the first tap on the speed label open and close the speed popup once, so the popup has
     * a measured size before it is placed.
     */
    private boolean isFirstInit=true;

    public ArtCourseVideoPlay(Context context) {
        super(context);
    }

    public ArtCourseVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.artmarkvideoplay;
    }

    /**
     * Every view lookup must finish before changeNetworkType and setListenner run, because both
     * use these fields straight away.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mContext = context;

        ivPlay = findViewById(R.id.iv_play);
        tvSpeed = findViewById(R.id.tv_speed);
        tvClarity = findViewById(R.id.tv_clarity);
        rlNormal = findViewById(R.id.rl_normalscreen);
        rlTop = findViewById(R.id.layout_top);
        ivBuyCourseBack = findViewById(R.id.iv_buycourseback);
        rlClarity = findViewById(R.id.rl_clarity);
        llClarity = findViewById(R.id.ll_clarity);
        tvLow = findViewById(R.id.tv_low);
        tvMid = findViewById(R.id.tv_mid);
        tvSrchd = findViewById(R.id.tv_srchd);
        ivMore = findViewById(R.id.iv_control);
        ivLast = findViewById(R.id.iv_playlast);
        ivNext = findViewById(R.id.iv_playnext);
        llTime = findViewById(R.id.ll_time);
        rlToBuyCourse = findViewById(R.id.rl_tobuycourse);
        tvCourseprice = findViewById(R.id.tv_courseprice);

        scrollCastScreen = findViewById(R.id.scroll_castscreen);
        rlCastScreen = findViewById(R.id.rl_castscreen);
        rvCastScreen = findViewById(R.id.rv_castscreen);
        llCastScreen = findViewById(R.id.ll_castscreen);
        tvNetworkStatus = findViewById(R.id.tv_networkstatus);
        tvSeacherstatus = findViewById(R.id.tv_seacherstatus);

        rvCastScreen.setLayoutManager(new LinearLayoutManager(mContext));
        castScreenAdapter = new CastScreenAdapter();
        rvCastScreen.setAdapter(castScreenAdapter);
        rlCasting = findViewById(R.id.rl_casting);
        tvDisconect = findViewById(R.id.tv_disconect);
        tvChangeDevice = findViewById(R.id.tv_changedevice);
        ivCastingBack = findViewById(R.id.iv_castingback);

        markVideoSpeedPop = new MarkVideoSpeedPop(context);
        // Popup labels: "投屏" means cast screen and "标清" means standard definition, which is the
        // clarity shown at start.
        videoMorePop = new VideoPlayMorePop(context, "投屏", "标清");

        // Decides at startup whether the device list or the no-Wi-Fi message is shown, and starts
        // browsing only when Wi-Fi is on.
        changeNetworkType(NetworkUtils.isWifiConnected());
        setListenner();
    }

    /**
     * Public so the host can call it again when connectivity changes. On Wi-Fi it hides the status
     * text, shows the device list and browses again. Without Wi-Fi it only swaps visibility, and
     * the list keeps whatever it already holds.
     */
    public void changeNetworkType(boolean isWifiOpen) {
        if (isWifiOpen) {
            tvNetworkStatus.setVisibility(INVISIBLE);
            scrollCastScreen.setVisibility(VISIBLE);
            initCaseScreenDevice();
        } else {
            tvNetworkStatus.setVisibility(VISIBLE);
            scrollCastScreen.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets the label to "searching for devices…" and starts a Lelink browse. Each result replaces
     * the whole adapter list rather than merging into it. The label then changes to "continue
     * searching", and tapping it calls this method again.
     */
    private void initCaseScreenDevice() {
        tvSeacherstatus.setText("正在搜索设备…");
        LelinkUtils.getInstance().startBrowse(new IBrowseListener() {
            @Override
            public void onBrowse(int sddpResultCode, List<LelinkServiceInfo> services) {
                // Browse results may arrive off the main thread, so the adapter and label are
                // updated through runOnUi.
                AynThreadUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        castScreenAdapter.setNewData(services);
                        tvSeacherstatus.setText("继续搜索");
                    }
                });
            }
        });
    }

    private void setListenner() {
        // Touching the dimmed area around the device list closes the picker. Returning true
        // consumes the event so it does not reach the player underneath.
        rlCastScreen.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rlCastScreen.setVisibility(GONE);
                return true;
            }
        });
        // Empty listeners make these panels clickable, so taps on them are consumed there. A tap
        // inside the list therefore does not close the picker, and a tap on the casting overlay
        // does not reach the player.
        llCastScreen.setOnClickListener(v -> {
        });
        rlCasting.setOnClickListener(v -> {
        });
        tvDisconect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDevice();
            }
        });
        tvChangeDevice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rlCastScreen.setVisibility(VISIBLE);
            }
        });
        ivCastingBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backPress();
            }
        });
        tvSeacherstatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initCaseScreenDevice();
            }
        });
        castScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LelinkServiceInfo item = (LelinkServiceInfo) adapter.getItem(position);
                // Tapping a device that is already connected does nothing. Any other device resets
                // the row UI, which releases every device, and then connects to the new one.
                if (!LelinkUtils.getInstance().getConnectInfos().contains(item)) {// 不包含已链接 连接
                    resetCaseScreenUi((CastScreenAdapter) adapter, rvCastScreen, position);
                    connectDevice(item);
                }
            }
        });
        ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the popup cancels the auto-hide timer for the controls. Its dismiss
                // listener below restarts that timer, so the controls stay visible while the popup
                // is open.
                videoMorePop.showAsDropDown(ivMore, 0, SizeUtils.dp2px(4));
                cancelDismissControlViewTimer();
            }
        });
        ivBuyCourseBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoScreenNormal();
            }
        });
        rlToBuyCourse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlListenner != null) {
                    onControlListenner.buyCourse();
                }
            }
        });
        // The small play icon and the library's start button share one state machine, so their
        // icons stay in step.
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayStatus(state);
            }
        });
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayStatus(state);
            }
        });
        ivLast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlListenner != null) {
                    onControlListenner.onLast();
                }
            }
        });
        ivNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlListenner != null) {
                    onControlListenner.onNext();
                }
            }
        });
        // In full screen this label opens the course list through the listener; it does not open
        // the clarity picker.
        tvClarity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onControlListenner != null) {
                    onControlListenner.onCourseList();
                }
            }
        });
        // Tapping the clarity overlay outside its options hides it. The options have their own
        // listeners and handle their own taps.
        rlClarity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rlClarity.setVisibility(GONE);
            }
        });
        tvLow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeClarity(LOW, tvLow);
            }
        });
        tvMid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeClarity(MID, tvMid);
            }
        });
        tvSrchd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeClarity(SRCHD, tvSrchd);
            }
        });
        markVideoSpeedPop.setOnSpeedListener(new MarkVideoSpeedPop.OnSpeedListener() {
            @Override
            public void onSpeed(float speed) {
                setSpeed(speed);
            }
        });
        tvSpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is placed with its left edge at half its width left of the label's
                // left edge, and its bottom at the label's top. For example, a label at screen
                // (600, 900) with a 200×300 popup gives position (500, 600).
                int[] speedLocationInWindow = new int[2];
                tvSpeed.getLocationOnScreen(speedLocationInWindow);

                // 首次先显示一次，以便弹窗获得宽高
                if (isFirstInit){
                    // Until the popup has been shown, getWidth and getHeight may not hold its
                    // measured size, so this first show is at a rough spot and is dismissed at
                    // once. The call below then shows it in the right place.
                    markVideoSpeedPop.showAtLocation(tvSpeed, Gravity.NO_GRAVITY, speedLocationInWindow[0]  - (markVideoSpeedPop.getWidth()>>1), speedLocationInWindow[1] - markVideoSpeedPop.getHeight());
                    isFirstInit=false;
                    markVideoSpeedPop.dismiss();
                }

                markVideoSpeedPop.showAtLocation(tvSpeed, Gravity.NO_GRAVITY, speedLocationInWindow[0]  - (markVideoSpeedPop.getWidth()>>1), speedLocationInWindow[1] - markVideoSpeedPop.getHeight());
                // The speed popup's dismiss listener restarts the auto-hide timer that is
                // cancelled here.
                cancelDismissControlViewTimer();
            }
        });
        markVideoSpeedPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer();
            }
        });
        videoMorePop.setOnControlListenner(new VideoPlayMorePop.OnControlListenner() {

            @Override
            public void onCastScreen() {
                // If Lelink already holds a connection, this casts again to the first connected
                // device without opening the picker. That path skips resetCaseScreenUi, so the
                // handler may see ivStatus and tvStatus as null or left over from an earlier tap.
                if (!LelinkUtils.getInstance().getConnectInfos().isEmpty()) {
                    connectDevice(LelinkUtils.getInstance().getConnectInfos().get(0));
                } else {
                    rlCastScreen.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onShapness() {
                rlClarity.setVisibility(VISIBLE);
            }

            @Override
            public void onShare() {
                if (onControlListenner != null) {
                    onControlListenner.onShare();
                }
            }
        });
        videoMorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer();
            }
        });
    }

    /**
     * The device is stored before the connect call so that later setUpAndStartVideo calls push to
     * it. It is cleared only by disconnectDevice, not when the connection fails.
     */
    private void connectDevice(LelinkServiceInfo item) {
        currentLelinkServiceInfo = item;
        LelinkUtils.getInstance().connect(item, new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int status) {
                // Connect callbacks are not assumed to run on the main thread, so UI changes go
                // through the main-looper handler. The stream push right after happens on the
                // callback's own thread.
                Message message = Message.obtain();
                message.what = STATUS_CONNECTION;
                handler.sendMessage(message);

                // Casts the URL held at connect time. A URL set later is pushed by
                // setUpAndStartVideo.
                toPushStream(currentLelinkServiceInfo, currentUrl);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int status, int errorCode) {
                Message message = Message.obtain();
                message.what = STATUS_CONNECTFAILE;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Ends casting: it clears the target so new videos play locally, hides the overlay, refreshes
     * the rows and releases every Lelink device. It then restarts the saved title and URL in the
     * local player from the beginning.
     */
    private void disconnectDevice() {
        currentLelinkServiceInfo = null;
        rlCasting.setVisibility(GONE);
        castScreenAdapter.notifyDataSetChanged();
        LelinkUtils.getInstance().releaseAllDevice();
        start(currentTitle, currentUrl);
        changePlayStatus(state);
    }

    private void toPushStream(LelinkServiceInfo currentLelinkServiceInfo, String currentUrl) {
        // The numeric and boolean arguments are passed straight to LelinkUtils unchanged.
        LelinkUtils.getInstance().startPlayMediaImmed(currentLelinkServiceInfo, currentUrl, 102, false);
    }

    /**
     * Bound to the main looper so connect results from Lelink callbacks can touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STATUS_CONNECTION://更新连接显示
                    // The status views exist only after a row tap, so they are checked for null.
                    // On success the icon is hidden and the text reads "connected".
                    if (ivStatus != null && tvStatus != null) {
                        ivStatus.setVisibility(INVISIBLE);
                        tvStatus.setText("已连接");
                    }
                    //隐藏播放器
                    JzvdStd.releaseAllVideos();
                    rlCasting.setVisibility(VISIBLE);

                    break;
                case STATUS_CONNECTFAILE:
                    if (ivStatus != null && tvStatus != null) {
                        // On a disconnect or failure only the row shows a failed icon and
                        // "connection failed". The casting overlay and currentLelinkServiceInfo
                        // stay as they are.
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linkfaild));
                        tvStatus.setText("连接失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private RelativeLayout rlCastScreen;

    /**
     * Hides the end section of every visible row, then shows it only on the tapped row.
     * getViewByPosition returns views only for rows that are laid out; other rows are skipped.
     */
    private void resetCaseScreenUi(CastScreenAdapter adapter, RecyclerView rvCastScreen, int position) {
        int itemCount = adapter.getItemCount();
        // Releasing every device first means at most one cast connection exists at a time.
        LelinkUtils.getInstance().releaseAllDevice();
        for (int i = 0; i < itemCount; i++) {
            View endView = adapter.getViewByPosition(rvCastScreen, i, R.id.ll_end);
            if (endView != null) endView.setVisibility(View.GONE);
        }
        ((LinearLayoutCompat) adapter.getViewByPosition(rvCastScreen, position, R.id.ll_end)).setVisibility(View.VISIBLE);
        ivStatus = ((AppCompatImageView) adapter.getViewByPosition(rvCastScreen, position, R.id.iv_linkstatus));
        tvStatus = ((AppCompatTextView) adapter.getViewByPosition(rvCastScreen, position, R.id.tv_linkstatus));
        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linked));
        tvStatus.setText("连接中");
    }

    /**
     * Called for each new video. While a device is connected the URL goes to that device and the
     * local player stays released; otherwise it plays locally. layoutSize is not read.
     */
    public void setUpAndStartVideo(String title, String url, int layoutSize) {
        currentTitle = title;
        currentUrl = url;
        if (currentLelinkServiceInfo!=null){
            toPushStream(currentLelinkServiceInfo,currentUrl);
        }else {
            start(title,url);
        }
    }

    private void start(String title, String url) {
        // Passes 1 as the screen argument in landscape and 0 otherwise, so the player opens in the
        // layout that matches the current orientation.
        setUp(url, title, ScreenUtils.isLandscape() ? 1 : 0);
        startVideo();
        // Each new local start shows the speed as 1.0X again.
        resetSpeed();
    }


    /**
     * Does nothing, not even recolour the options, when no listener is set. Otherwise it marks the
     * picked option red and the rest white, shows the matching label in the more popup ("流畅" low,
     * "标清" standard, "高清" high), and lets the host load the new stream.
     */
    private void changeClarity(int clarity, AppCompatTextView currentSelectClarityTxv) {
        if (onControlListenner != null) {
            tvLow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvMid.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvSrchd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            currentSelectClarityTxv.setTextColor(ContextCompat.getColor(mContext, R.color.red_da1729));
            switch (clarity) {
                case LOW:
                    videoMorePop.setClarityTxt("流畅");
                    onControlListenner.onClarity(LOW);
                    break;
                case MID:
                    videoMorePop.setClarityTxt("标清");
                    onControlListenner.onClarity(MID);
                    break;
                case SRCHD:
                    videoMorePop.setClarityTxt("高清");
                    onControlListenner.onClarity(SRCHD);
                    break;
                default:
                    break;
            }
            resetSpeed();
        }
    }

    /**
     * Resets both the label and the popup's selected speed, so the two always agree.
     */
    private void resetSpeed() {
        tvSpeed.setText("1.0X");
        markVideoSpeedPop.resetSpeed();
    }

    public void showHideBuyCourse(boolean isShow) {
        rlToBuyCourse.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setCoursePrice(double price) {
        // The price is formatted with %s, so a double such as 99.0 shows as "¥99.0购买", where 购买
        // means buy.
        tvCourseprice.setText(String.format("%s%s%s", "¥", price, "购买"));
    }

    /**
     * Applied straight to the media engine. The label uses the float's string form, for example
     * 1.5 becomes "1.5X".
     */
    private void setSpeed(float speed) {
        mediaInterface.setSpeed(speed);
        tvSpeed.setText(String.format("%s%s", speed, "X"));
    }

    /**
     * Switches to another stream at the current playback position and shows the playing icons.
     * Only the speed label is reset to 1.0X; the speed popup keeps its selection.
     */
    public void changeShapness(String title, String url) {
        currentUrl = url;
        changeUrl(url, title, getCurrentPositionWhenPlaying());
        ivPlay.setImageResource(R.drawable.icon_videoplay);
        startButton.setImageResource(R.drawable.jz_click_pause_selector);
        tvSpeed.setText("1.0X");
        startVideo();
    }

    private LinearLayoutCompat llTime;
    private AppCompatImageView ivStatus;
    private AppCompatTextView tvStatus;
    private RelativeLayout llCastScreen;
    private NestedScrollView scrollCastScreen;
    private CastScreenAdapter castScreenAdapter;
    private RecyclerView rvCastScreen;
    private AppCompatTextView tvNetworkStatus;
    private AppCompatTextView tvSeacherstatus;
    private RelativeLayout rlCasting;
    private AppCompatTextView tvDisconect;
    private AppCompatTextView tvChangeDevice;
    private AppCompatImageView ivCastingBack;
    /**
     * Non-null while casting. setUpAndStartVideo checks it to choose between pushing to the device
     * and playing locally.
     */
    private LelinkServiceInfo currentLelinkServiceInfo;

    /**
     * Rebuilds the clarity list's layout so it stays centred with equal dp margins on both sides:
     * 44 in normal screen and 110 in full screen.
     */
    private void changeClarityMagin(int margin) {
        RelativeLayout.LayoutParams llClarityParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llClarityParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        llClarityParam.leftMargin = SizeUtils.dp2px(margin);
        llClarityParam.rightMargin = SizeUtils.dp2px(margin);
        llClarity.setLayoutParams(llClarityParam);
    }

    /**
     * Drives both play buttons from the player's current state. With no usable URL it only shows a
     * toast. States other than the four handled here, such as preparing, make the tap do nothing.
     */
    private void changePlayStatus(int state) {
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        if (state == Jzvd.STATE_NORMAL) {
            // A fresh start plays at 1.0X (also when it goes through the Wi-Fi dialog), so the
            // shown speed is reset first.
            resetSpeed();
            // 非本地地址且未连WiFi时先弹出流量提示
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !
                    jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == Jzvd.STATE_PLAYING) {
            // Pausing shows the play-style icon on the start button and the pause image on the
            // small icon.
            pauseVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videopause);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
        } else if (state == Jzvd.STATE_PAUSE) {
            startVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videoplay);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            resetSpeed();
            startVideo();
        }
    }

    /**
     * Resumes the existing media engine without preparing again, then moves the view into the
     * playing state so the library's UI and timers follow.
     */
    public void startVideoPlay() {
        mediaInterface.start();
        onStatePlaying();
    }

    /**
     * Pauses the engine first, then moves the view into the paused state.
     */
    public void pauseVideoPlay() {
        mediaInterface.pause();
        onStatePause();
    }

    /**
     * The normal layout uses a 200dp device panel pinned to the end, hides share and the casting
     * back button, and hides previous/next.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        ivCastingBack.setVisibility(GONE);
        fullscreenButton.setImageResource(R.drawable.video_fullcreen);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(SizeUtils.dp2px(200), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParam);
        videoMorePop.setShareVisible(false);
        changeClarityMagin(44);
        changeUiToScreenNormal();
        ivLast.setVisibility(GONE);
        ivNext.setVisibility(GONE);
    }

    /**
     * The full-screen layout mirrors setScreenNormal with larger sizes: a 250dp panel, wider
     * clarity margins, and share, back, previous and next shown.
     */
    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        ivCastingBack.setVisibility(VISIBLE);
        fullscreenButton.setImageResource(R.drawable.video_normalscreen);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(SizeUtils.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParam.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParam);
        videoMorePop.setShareVisible(true);
        changeClarityMagin(110);
        changeUiToFullScreen();
        ivLast.setVisibility(VISIBLE);
        ivNext.setVisibility(VISIBLE);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onControlListenner != null) {
            onControlListenner.onComplatePlay();
        }
    }

    /**
     * Compact sizes for the embedded player: 17dp play icon, 16dp and 12dp left margins, 14dp side
     * padding and no top-bar padding. New LayoutParams replace the old ones, so any rule from the
     * XML not set here is lost.
     */
    private void changeUiToScreenNormal() {
        tvClarity.setVisibility(GONE);
        ivBuyCourseBack.setVisibility(INVISIBLE);

        // The LayoutParams type must match each view's parent: LinearLayoutCompat for views in
        // linear bars, and RelativeLayout for llTime and llClarity.
        LinearLayoutCompat.LayoutParams fullscreenButtonParam = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fullscreenButtonParam.leftMargin = SizeUtils.dp2px(16);
        fullscreenButtonParam.gravity = Gravity.CENTER_VERTICAL;
        fullscreenButton.setLayoutParams(fullscreenButtonParam);

        LinearLayoutCompat.LayoutParams ivPlayParam = new LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(17), SizeUtils.dp2px(17));
        ivPlayParam.gravity = Gravity.CENTER_VERTICAL;
        ivPlay.setLayoutParams(ivPlayParam);

        RelativeLayout.LayoutParams llTimeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llTimeParam.addRule(RelativeLayout.END_OF, R.id.ll_play);
        llTimeParam.addRule(RelativeLayout.CENTER_VERTICAL);
        llTimeParam.leftMargin = SizeUtils.dp2px(12);
        llTime.setLayoutParams(llTimeParam);

        LinearLayoutCompat.LayoutParams rlNormalLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlNormalLayoutParams.topMargin = SizeUtils.dp2px(10);
        rlNormalLayoutParams.bottomMargin = SizeUtils.dp2px(10);
        rlNormal.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        rlNormal.setLayoutParams(rlNormalLayoutParams);
        rlTop.setPadding(0, 0, 0, 0);
    }

    /**
     * Full-screen sizes: 24dp play icon, 40dp margins, 30dp side padding and 10dp top-bar padding.
     * It also shows the course-list label and the back button.
     */
    private void changeUiToFullScreen() {
        tvClarity.setVisibility(VISIBLE);
        ivBuyCourseBack.setVisibility(VISIBLE);

        LinearLayoutCompat.LayoutParams fullscreenButtonParam = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fullscreenButtonParam.leftMargin = SizeUtils.dp2px(40);
        fullscreenButtonParam.gravity = Gravity.CENTER_VERTICAL;
        fullscreenButton.setLayoutParams(fullscreenButtonParam);

        LinearLayoutCompat.LayoutParams ivPlayParam = new LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        ivPlayParam.gravity = Gravity.CENTER_VERTICAL;
        ivPlay.setLayoutParams(ivPlayParam);

        RelativeLayout.LayoutParams llTimeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llTimeParam.leftMargin = SizeUtils.dp2px(40);
        llTimeParam.addRule(RelativeLayout.CENTER_VERTICAL);
        llTimeParam.addRule(RelativeLayout.END_OF, R.id.ll_play);
        llTime.setLayoutParams(llTimeParam);
        LinearLayoutCompat.LayoutParams rlNormalLayoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rlNormalLayoutParams.topMargin = SizeUtils.dp2px(10);
        rlNormalLayoutParams.bottomMargin = SizeUtils.dp2px(10);
        rlNormal.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
        rlNormal.setLayoutParams(rlNormalLayoutParams);
        rlTop.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
    }

    /**
     * May be left unset. Every call site checks for null, and changeClarity does nothing without a
     * listener.
     */
    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    /**
     * Callbacks for actions the host screen must handle: the chosen clarity level, buying,
     * sharing, completion, next, previous and the course list.
     */
    public interface OnControlListenner {
        void onClarity(int clarity);

        void buyCourse();

        void onShare();

        void onComplatePlay();

        void onNext();

        void onLast();

        void onCourseList();

    }
}
