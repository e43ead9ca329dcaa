/*
 * A video player view built on JzvdStd that adds a clarity picker, a "more" popup and casting to
 * network screen devices through LelinkUtils. init finds the child views, shows either the device
 * list or a network message depending on Wi-Fi (starting a device search when Wi-Fi is on), then
 * setListenner wires every tap. Tapping a device row marks it, releases older connections and
 * connects; the connect callbacks post codes to a main-looper handler that updates the row and, on
 * success, stops local playback and shows the casting panel while currentUrl is pushed to the
 * device. Disconnecting restarts local playback from the stored currentTitle and currentUrl, and
 * clarity choices go out through OnControlListenner, with changeShapness swapping the source at
 * the current position.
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
import com.zalrivan.app.iart_school.weigets.pop.VideoPlayMorePop;

import java.util.List;

/**
 * Inherits playback state (state, jzDataSource, mediaInterface, startButton, fullscreenButton)
 * from JzvdStd; its own onBrowse only refreshes the list, while the search started in
 * initCaseScreenDevice reports to a separate anonymous listener.
 */
public class ArtLiveReplayVideoPlay extends JzvdStd implements IBrowseListener {
    private Context mContext;
    private RelativeLayout rlNormal, rlTop;
    private AppCompatImageView ivMore, ivPlay;
    private AppCompatTextView tvLow, tvMid, tvSrchd;
    private RelativeLayout rlClarity;
    private LinearLayoutCompat llClarity;
    private NestedScrollView scrollCastScreen;
    private RelativeLayout rlCastScreen, llCastScreen;
    private RecyclerView rvCastScreen;
    private CastScreenAdapter castScreenAdapter;
    private RelativeLayout rlCasting;
    private AppCompatTextView tvDisconect, tvChangeDevice;
    private AppCompatImageView ivCastingBack;
    /**
     * Built in init with two starting labels; changeClarity keeps its clarity label in step with
     * the highlighted choice.
     */
    private VideoPlayMorePop videoMorePop;

    /**
     * May be null; then clarity taps do nothing at all and playback completion is not forwarded.
     */
    private OnControlListenner onControlListenner;

    /**
     * Device of the latest connect attempt, set before connecting so onConnect pushes to it, and
     * cleared on disconnect.
     */
    private LelinkServiceInfo currentLelinkServiceInfo;
    /**
     * ivStatus and tvStatus point at the status views of the row last tapped, assigned in
     * resetCaseScreenUi; they stay null until a row is tapped, which is why the handler checks
     * them first.
     */
    private AppCompatImageView ivStatus;
    private AppCompatTextView tvStatus;
    private AppCompatTextView tvNetworkStatus;
    private AppCompatTextView tvSeacherstatus;

    /**
     * Message codes for handler; the connect callbacks send these instead of touching views so the
     * view changes run on the main looper whatever thread the callback came from.
     */
    public static final int STATUS_CONNECTION = 0X110;
    public static final int STATUS_CONNECTFAILE = 0X111;

    /**
     * Last source given to setUpAndStartVideo or changeShapness, reused for pushing to a cast
     * device and for restarting locally after disconnect.
     */
    private String currentTitle;
    private String currentUrl;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STATUS_CONNECTION:
                    if (ivStatus != null && tvStatus != null) {
                        ivStatus.setVisibility(INVISIBLE);
                        tvStatus.setText("已连接");
                    }
                    // Stops every local Jzvd player before the casting panel is shown, so the
                    // video does not keep playing here while it plays on the device.
                    Jzvd.releaseAllVideos();
                    rlCasting.setVisibility(VISIBLE);
                    break;
                // On failure only the tapped row's icon and text change; the casting panel is left
                // as it was.
                case STATUS_CONNECTFAILE:
                    if (ivStatus != null && tvStatus != null) {
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linkfaild));
                        tvStatus.setText("连接失败");
                    }
                    break;
            }
        }
    };

    public ArtLiveReplayVideoPlay(Context context) {
        super(context);
    }

    public ArtLiveReplayVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * super.init must run first so the layout returned by getLayoutId exists for the lookups
     * below.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mContext = context;
        ivPlay = findViewById(R.id.iv_play);
        rlNormal = findViewById(R.id.rl_normalscreen);
        rlTop = findViewById(R.id.layout_top);
        ivMore = findViewById(R.id.iv_control);
        tvLow = findViewById(R.id.tv_low);
        tvMid = findViewById(R.id.tv_mid);
        tvSrchd = findViewById(R.id.tv_srchd);
        rlClarity = findViewById(R.id.rl_clarity);
        llClarity = findViewById(R.id.ll_clarity);
        scrollCastScreen = findViewById(R.id.scroll_castscreen);
        rlCastScreen = findViewById(R.id.rl_castscreen);
        rvCastScreen = findViewById(R.id.rv_castscreen);
        llCastScreen = findViewById(R.id.ll_castscreen);
        tvNetworkStatus = findViewById(R.id.tv_networkstatus);
        tvSeacherstatus = findViewById(R.id.tv_seacherstatus);
        // The adapter has to exist before setListenner runs, because that method registers the row
        // click on castScreenAdapter.
        rvCastScreen.setLayoutManager(new LinearLayoutManager(mContext));
        castScreenAdapter = new CastScreenAdapter();
        rvCastScreen.setAdapter(castScreenAdapter);
        rlCasting = findViewById(R.id.rl_casting);
        tvDisconect = findViewById(R.id.tv_disconect);
        tvChangeDevice = findViewById(R.id.tv_changedevice);
        ivCastingBack = findViewById(R.id.iv_castingback);
        videoMorePop = new VideoPlayMorePop(mContext, "投屏", "标清");

        // Wi-Fi state at creation picks between the device list and the network message, and with
        // Wi-Fi on it also starts the first device search.
        boolean wifiConnected = NetworkUtils.isWifiConnected();
        changeNetworkType(wifiConnected);
        setListenner();
    }

    /**
     * True shows the list and starts a fresh search on every call; false hides the list and shows
     * the network message but does not stop a search already running.
     */
    public void changeNetworkType(boolean isNetWorkAvailable) {
        if (isNetWorkAvailable) {
            tvNetworkStatus.setVisibility(INVISIBLE);
            scrollCastScreen.setVisibility(VISIBLE);
            initCaseScreenDevice();
        } else {
            tvNetworkStatus.setVisibility(VISIBLE);
            scrollCastScreen.setVisibility(INVISIBLE);
        }
    }

    /**
     * 搜索投屏设备
     */
    private void initCaseScreenDevice() {
        tvSeacherstatus.setText("正在搜索设备…");
        // Each call starts a new search; every result batch replaces the whole adapter list rather
        // than adding to it, and the update is posted through AynThreadUtils.runOnUi so the
        // adapter changes on the UI thread. After the first batch the status label turns into the
        // retry text that, when tapped, calls this again.
        LelinkUtils.getInstance().startBrowse(new IBrowseListener() {
            @Override
            public void onBrowse(int i, List<LelinkServiceInfo> list) {
                AynThreadUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        castScreenAdapter.setNewData(list);
                        tvSeacherstatus.setText("继续搜索");
                    }
                });
            }
        });

    }


    /**
     * Called once from init, after all views and the adapter are set up.
     */
    private void setListenner() {
        // A touch anywhere on the dim overlay hides it; the empty click listeners below make
        // llCastScreen and rlCasting consume their own taps, so touches on the panel do not reach
        // the overlay or the player underneath.
        rlCastScreen.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rlCastScreen.setVisibility(GONE);
                return true;
            }
        });
        llCastScreen.setOnClickListener(v -> {
        });
        rlCasting.setOnClickListener(v -> {
        });
        tvDisconect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //断开连接
                disconnectDevice();
            }
        });
        tvChangeDevice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换设备
                rlCastScreen.setVisibility(VISIBLE);
            }
        });
        ivCastingBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出页面
                Jzvd.backPress();
            }
        });

        tvSeacherstatus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                initCaseScreenDevice();
            }
        });

        // A row already in the connected list is ignored; otherwise resetCaseScreenUi releases all
        // connections and marks the row before connectDevice starts the new connection, relying on
        // LelinkServiceInfo equality for the contains check.
        castScreenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LelinkServiceInfo item = (LelinkServiceInfo) adapter.getItem(position);
                List<LelinkServiceInfo> connectInfos = LelinkUtils.getInstance().getConnectInfos();
                if (!connectInfos.contains(item)) {
                    resetCaseScreenUi((CastScreenAdapter) adapter, rvCastScreen, position);
                    connectDevice(item);
                }
            }
        });

        // The popup opens 4dp below the button; the controls' auto-hide timer is cancelled while
        // it shows and restarted by the dismiss listener further down, so the controls stay up
        // meanwhile.
        ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoMorePop.showAsDropDown(view, 0, SizeUtils.dp2px(4));
                //弹出消失事件取消
                cancelDismissControlViewTimer();
            }
        });

        // The custom play icon and JzvdStd's startButton both go through changePlayStatus with the
        // current state, so both icons are swapped together.
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changePlayStatus(state);
            }
        });

        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changePlayStatus(state);
            }
        });

        // If a device is already connected, the first one in the list is connected again directly,
        // without the picker or the row markers; only with no connection does the picker overlay
        // open.
        videoMorePop.setOnControlListenner(new VideoPlayMorePop.OnControlListenner() {
            @Override
            public void onCastScreen() {
                List<LelinkServiceInfo> connectInfos = LelinkUtils.getInstance().getConnectInfos();
                if (!connectInfos.isEmpty()) {
                    LelinkServiceInfo currentDevice = connectInfos.get(0);
                    connectDevice(currentDevice);
                } else {
                    rlCastScreen.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onShapness() {
                // Opens the clarity overlay; tapping its background closes it again through the
                // listener below.
                rlClarity.setVisibility(VISIBLE);
            }

            @Override
            public void onShare() {

            }
        });

        rlClarity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rlClarity.setVisibility(GONE);
            }
        });

        videoMorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer();
            }
        });

        // Each label passes its level constant and itself, so changeClarity can highlight the
        // tapped label.
        tvLow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeClarity(LOW, tvLow);
            }
        });
        tvMid.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeClarity(MID, tvMid);
            }
        });
        tvSrchd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeClarity(SRCHD, tvSrchd);
            }
        });
    }

    /**
     * 链接设备
     *
     * @param serviceInfo
     */
    private void connectDevice(LelinkServiceInfo serviceInfo) {
        // Stored before connecting because onConnect pushes to this field rather than to the
        // callback's argument.
        currentLelinkServiceInfo = serviceInfo;
        LelinkUtils.getInstance().connect(serviceInfo, new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                Message obtain = Message.obtain();
                obtain.what = STATUS_CONNECTION;
                handler.sendMessage(obtain);
                // Pushes the URL stored at the time of connecting; a later source change does not
                // reach the device until it connects again.
                toPushStream(currentLelinkServiceInfo, currentUrl);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
                // Any disconnect, not only a failed attempt, is shown on the row as a failure.
                Message obtain = Message.obtain();
                obtain.what = STATUS_CONNECTFAILE;
                handler.sendMessage(obtain);
            }
        });
    }

    /**
     * 断开连接
     */
    private void disconnectDevice() {
        // Order matters: the device is forgotten and all connections released first, the list rows
        // are rebound, the casting panel hidden, and then start sets up the stored source again
        // and plays it locally from the beginning, since no position is carried over.
        currentLelinkServiceInfo = null;
        LelinkUtils.getInstance().releaseAllDevice();
        castScreenAdapter.notifyDataSetChanged();
        rlCasting.setVisibility(GONE);
        changePlayStatus(state);
        start(currentTitle, currentUrl);
    }

    /**
     * 开始播放流
     *
     * @param curremtLelinkServiceInfo
     * @param url
     */
    private void toPushStream(LelinkServiceInfo curremtLelinkServiceInfo, String url) {
        // Delegates straight to LelinkUtils; the extra arguments are passed through as they stand.
        LelinkUtils.getInstance().startPlayMediaImmed(curremtLelinkServiceInfo, url, 102, false);
    }

    /**
     * Stores the source first so later casting and disconnect can reuse it, then plays it locally.
     */
    public void setUpAndStartVideo(String title, String url) {
        currentTitle = title;
        currentUrl = url;
        start(currentTitle, currentUrl);
    }

    /**
     * Picks the screen argument for setUp from orientation: a landscape device gives 1, otherwise
     * 0, and playback then starts.
     */
    private void start(String title, String url) {
        boolean landscape = ScreenUtils.isLandscape();
        int screen = 0;
        if (landscape) {
            screen = 1;
        } else {
            screen = 0;
        }
        setUp(url, title, screen);
        startVideo();
    }


    /**
     * 重置投屏悬浮窗状态
     *
     * @param castScreenAdapter
     * @param position
     */
    private void resetCaseScreenUi(CastScreenAdapter castScreenAdapter, RecyclerView recyclerView, int position) {
        // The count is read first; rows scrolled off screen have no bound view
        // (getViewByPosition returns null) and are skipped.
        int itemCount = castScreenAdapter.getItemCount();

        // Releases every existing connection so only the device about to be connected remains.
        LelinkUtils.getInstance().releaseAllDevice();

        // Hides the end marker on each row that has a bound view, so only the tapped row shows one
        // afterwards.
        for (int i = 0; i < itemCount; i++) {
            LinearLayoutCompat endView = (LinearLayoutCompat) castScreenAdapter.getViewByPosition(recyclerView, i, R.id.ll_end);
            if (endView != null) endView.setVisibility(GONE);
        }
        LinearLayoutCompat llEnd = (LinearLayoutCompat) castScreenAdapter.getViewByPosition(recyclerView, position, R.id.ll_end);
        llEnd.setVisibility(VISIBLE);
        // These become the views the handler later updates with the connection result.
        ivStatus = (AppCompatImageView) castScreenAdapter.getViewByPosition(recyclerView, position, R.id.iv_linkstatus);
        tvStatus = (AppCompatTextView) castScreenAdapter.getViewByPosition(recyclerView, position, R.id.tv_linkstatus);

        // Shows the in-progress state until the handler reports success or failure.
        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linked));
        tvStatus.setText("连接中");
    }

    /**
     * Levels handed to onClarity and matched in changeClarity; nothing here maps them to URLs.
     */
    public static final int LOW = 0;
    public static final int MID = 1;
    public static final int SRCHD = 2;

    /**
     * 改变清晰度
     *
     * @param level
     * @param textView
     */
    private void changeClarity(int level, AppCompatTextView textView) {
        // All labels are reset to white before the chosen one turns red, so exactly one stays
        // highlighted; a level outside 0 to 2 only recolours and sends nothing to the popup or the
        // listener.
        if (onControlListenner != null) {
            tvLow.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvMid.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvSrchd.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.red_da1729));

            switch (level) {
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
            }
        }
    }

    public void changeShapness(String title, String url) {
        currentTitle = title;
        currentUrl = url;
        // Swaps the source at the current playback position, so a clarity change carries on near
        // the same moment instead of starting over.
        changeUrl(currentUrl, currentTitle, getCurrentPositionWhenPlaying());
        //设置播放按钮地址源
        ivPlay.setImageResource(R.drawable.icon_videoplay);
        //设置播放按钮地址源
        startButton.setImageResource(R.drawable.jz_click_pause_selector);
        startVideo();
    }

    /**
     * Rebuilds the clarity row's params centred with the same margin on both sides, 44dp in normal
     * screen and 110dp in fullscreen.
     */
    private void changeClarityMagin(int dp) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.setMargins(SizeUtils.dp2px(dp), 0, SizeUtils.dp2px(dp), 0);
        llClarity.setLayoutParams(layoutParams);
    }

    private void changePlayStatus(int state) {
        // With no source loaded a toast is shown and nothing else happens, whatever the state.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        if (state == Jzvd.STATE_NORMAL) {
            // Only remote sources are gated: a URL starting with "file" or "/" plays at once,
            // while for example an http URL with no Wi-Fi, and the warning not yet shown, opens
            // the Wi-Fi dialog instead of starting.
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                    !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
        } else if (state == Jzvd.STATE_PLAYING) {
            // Pausing shows the play icons so the next tap resumes; states not listed here are
            // ignored.
            pauseVideoPlay();
            //设置播放按钮
            ivPlay.setImageResource(R.drawable.icon_videopause);
            //设置播放按钮
            startButton.setImageResource(R.drawable.jz_click_play_selector);
        } else if (state == Jzvd.STATE_PAUSE) {
            startVideoPlay();
            //设置暂停按钮
            ivPlay.setImageResource(R.drawable.icon_videoplay);
            //设置暂停按钮
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (state == Jzvd.STATE_AUTO_COMPLETE) {
            //重新播放
            startVideo();
        }
    }

    /**
     * Starts the media engine and then lets JzvdStd switch its state and controls to playing.
     */
    public void startVideoPlay() {
        mediaInterface.start();
        onStatePlaying();
    }

    /**
     * Pauses the media engine and then switches the JzvdStd state and controls to paused.
     */
    public void pauseVideoPlay() {
        mediaInterface.pause();
        onStatePause();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.video_fullcreen);
        //平铺处理
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(200), LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParams);
        changeClarityMagin(44);
        changeUiToScreenNormal();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.video_normalscreen);
        //平铺处理
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(250), LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParams);
        changeClarityMagin(110);
        changeUiToFullScreen();
    }

    @Override
    public void onAutoCompletion() {
        // The base handling runs first, then the listener, if one is set, is told that playback
        // finished.
        super.onAutoCompletion();
        if (onControlListenner != null) {
            onControlListenner.onComplatePlay();
        }
    }


    /**
     * 改变UI适应竖屏
     */
    private void changeUiToScreenNormal() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
        layoutParams.setMargins(SizeUtils.dp2px(9), 0, SizeUtils.dp2px(9), 0);
        layoutParams.gravity = Gravity.CENTER;

        /**改变播放按钮*/
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(17), SizeUtils.dp2px(17));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        /**改变底部控制条*/
        LinearLayoutCompat.LayoutParams bootomParams = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bootomParams.setMargins(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        rlNormal.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        rlNormal.setLayoutParams(bootomParams);

        /**改变顶部控制条*/
        rlTop.setPadding(0, 0, 0, 0);
    }

    /**
     * 改变UI适应横屏
     */
    private void changeUiToFullScreen() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
        layoutParams.setMargins(SizeUtils.dp2px(19), 0, SizeUtils.dp2px(19), 0);
        layoutParams.gravity = Gravity.CENTER;

        /**改变播放按钮*/
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(params);

        /**改变底部控制条*/
        LinearLayoutCompat.LayoutParams bootomParams = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bootomParams.setMargins(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
        rlNormal.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
        rlNormal.setLayoutParams(bootomParams);

        /**改变顶部控制条*/
        rlTop.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
    }

    @Override
    public int getLayoutId() {
        // The layout inflated by the base class; every id looked up in init must exist in it.
        return R.layout.artlivereplayvideoplay;
    }

    @Override
    public void onBrowse(int id, List<LelinkServiceInfo> list) {
        // Replaces the list directly, with no posting to the UI thread.
        castScreenAdapter.setNewData(list);
    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }

    /**
     * Implemented by the owner to hear about playback completion and clarity choices, given as
     * LOW, MID or SRCHD.
     */
    public interface OnControlListenner {
        //        事件结束
        void onComplatePlay();

        //        切换清晰度
        void onClarity(int level);
    }
}
