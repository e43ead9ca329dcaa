/*
 * Extends the JzvdStd video player with a screen-casting panel and custom controls for normal and
 * fullscreen layouts. init binds the views, reads the Wi-Fi state and, if Wi-Fi is connected,
 * starts a device search whose results fill castScreenAdapter. Tapping a device marks its row as
 * connecting and calls connectDevice. Connect and disconnect callbacks become messages on a
 * main-looper handler, which updates the stored row status views and, on connect, releases local
 * playback and shows the casting overlay. currentUrl and currentTitle, saved by
 * setUpAndStartVideo, are shared by the cast push and by the local restart after disconnect.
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
import com.zalrivan.app.iart_school.weigets.pop.LiveVideoPlayMorePop;

import java.util.List;

/**
 * Acts both as the Jzvd player view and as a browse listener, though the search started in
 * initCaseScreenDevice passes its own anonymous listener instead of this one.
 */
public class ArtLiveVideoPlay extends JzvdStd implements IBrowseListener {

    private Context mContext;

    private AppCompatImageView ivPlay;

    private RelativeLayout rlNormal;

    private RelativeLayout rlTop;

    private AppCompatImageView ivMore;

    private NestedScrollView scrollCastScreen;

    private RelativeLayout rlCastScreen;

    private RecyclerView rvCastScreen;

    private RelativeLayout llCastScreen;

    private AppCompatTextView tvNetworkStatus;//暂未连接wifi

    private AppCompatTextView tvSeacherstatus;//继续搜索

    /**
     * Holds the found devices; its rows carry the ll_end, iv_linkstatus and tv_linkstatus views
     * that resetCaseScreenUi looks up by position.
     */
    private CastScreenAdapter castScreenAdapter;

    private RelativeLayout rlCasting;

    private AppCompatTextView tvDisconect;

    private AppCompatTextView tvChangeDevice;

    private AppCompatImageView ivCastingBack;

    private LiveVideoPlayMorePop liveVideoPlayMorePop;

    //投屏建立回调状态
    public static final int STATUS_CONNECTION = 0X110;
    /**
     * Message codes sent by the connect listener in connectDevice and switched on in handler, so
     * the two values must differ.
     */
    public static final int STATUS_CONNECTFAILE = 0X111;

    /**
     * Set only by setUpAndStartVideo, then reused as the stream pushed to a cast device and as the
     * source when disconnectDevice restarts local playback.
     */
    private String currentUrl;

    private String currentTitle;

    /**
     * Point at the status views of the row last tapped in the device list and stay null until
     * resetCaseScreenUi runs, which is why handler checks both before use.
     */
    private AppCompatTextView tvStatus;
    private AppCompatImageView ivStatus;

    public ArtLiveVideoPlay(Context context) {
        super(context);
    }

    public ArtLiveVideoPlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called by the JzvdStd constructors; super.init must run first so the layout from getLayoutId
     * is inflated before any findViewById. The adapter is created before changeNetworkType, which
     * may start a search that fills it, and before setListenner, which registers its item click
     * listener.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        mContext = context;
        ivPlay = findViewById(R.id.iv_play);
        rlNormal = findViewById(R.id.rl_normalscreen);
        rlTop = findViewById(R.id.layout_top);
        ivMore = findViewById(R.id.iv_control);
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
        liveVideoPlayMorePop = new LiveVideoPlayMorePop(mContext);
        // Wi-Fi state is read once here; later changes take effect only if something calls
        // changeNetworkType again.
        boolean wifiConnected = NetworkUtils.isWifiConnected();
        changeNetworkType(wifiConnected);
        setListenner();
    }

    /**
     * 修改网络类型
     *
     * @param wifiConnected wifi是否连接
     */
    public void changeNetworkType(boolean wifiConnected) {
        // With Wi-Fi the device list is shown and a new search starts on every call; without it
        // only the notice is shown and no search runs.
        if (wifiConnected) {
            //已连接
            tvNetworkStatus.setVisibility(INVISIBLE);
            scrollCastScreen.setVisibility(VISIBLE);
            initCaseScreenDevice();
        } else {
            //未连接
            tvNetworkStatus.setVisibility(VISIBLE);
            scrollCastScreen.setVisibility(INVISIBLE);
        }
    }


    /**
     * 搜索设备
     */
    private void initCaseScreenDevice() {
        // The label switches to the continue-search text once results arrive, and tapping it runs
        // this method again.
        tvSeacherstatus.setText("正在搜索设备…");
        LelinkUtils.getInstance().startBrowse(new IBrowseListener() {
            @Override
            public void onBrowse(int resultType, List<LelinkServiceInfo> info) {
                // Adapter and label are only touched inside runOnUi, and each result list replaces
                // the adapter's whole data set, so an empty list clears it.
                AynThreadUtils.runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        castScreenAdapter.setNewData(info);
                        tvSeacherstatus.setText("继续搜索");
                    }
                });
            }
        });
    }


    private void setListenner() {
        // Any touch that reaches the panel's outer area hides the panel, and returning true
        // consumes the event.
        rlCastScreen.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rlCastScreen.setVisibility(GONE);
                return true;
            }
        });

        // The empty listener makes the inner panel clickable, so touches on it are consumed there
        // and do not reach the outer area's hide-on-touch listener.
        llCastScreen.setOnClickListener(v -> {

        });

        // Likewise makes the casting overlay clickable so it consumes taps instead of passing them
        // to the player views below it.
        rlCasting.setOnClickListener(v -> {

        });

        tvDisconect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                disconnectDevice();
            }
        });

        //切换设备
        tvChangeDevice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the device list without disconnecting; the existing connection is
                // released only when another row is tapped, in resetCaseScreenUi.
                rlCastScreen.setVisibility(VISIBLE);
            }
        });

        ivCastingBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to Jzvd's static back handling and ignores its return value.
                Jzvd.backPress();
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
                LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) adapter.getItem(position);

                List<LelinkServiceInfo> connectInfos = LelinkUtils.getInstance().getConnectInfos();
                // A device that LelinkUtils already lists as connected is ignored; otherwise the
                // row is marked first so tvStatus and ivStatus point at it before any connect
                // callback arrives.
                if (!connectInfos.contains(lelinkServiceInfo)) {

                    //修改当前点击的item和之前的item
                    resetCaseScreenUi((CastScreenAdapter) adapter, rvCastScreen, position);

                    //连接设备
                    connectDevice(lelinkServiceInfo);
                }
            }
        });

        //更多设置弹窗
        ivMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the menu 4dp below the button and stops the control auto-hide timer; the
                // dismiss listener further down starts it again.
                liveVideoPlayMorePop.showViewDown(v, 0, SizeUtils.dp2px(4));
                cancelDismissControlViewTimer();
            }
        });

        // Both the custom play icon and the library start button go through changePlayStatus with
        // the player's current state, so they act the same way.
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

        liveVideoPlayMorePop.setOnControlListenner(new LiveVideoPlayMorePop.OnControlListenner() {


            @Override
            public void onCastScreen() {
                //投屏
                List<LelinkServiceInfo> connectInfos1 = LelinkUtils.getInstance().getConnectInfos();
                // With a device already connected, casting reconnects to the first one in the
                // list, which pushes the stream again, instead of opening the device list.
                if (!connectInfos1.isEmpty()) {
                    connectDevice(connectInfos1.get(0));
                } else {
                    rlCastScreen.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onShare() {
                // Share is only forwarded to the outer listener; nothing happens when none is set.
                if (onControlListenner != null) {
                    onControlListenner.onShare();
                }
            }
        });

        liveVideoPlayMorePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer();
            }
        });

    }

    //投屏的设备信息
    private LelinkServiceInfo currentLelinkServiceInfo;

    private void connectDevice(LelinkServiceInfo lelinkServiceInfo) {
        // Stored before connecting because onConnect pushes the stream to this field rather than
        // to the device passed to the callback.
        this.currentLelinkServiceInfo = lelinkServiceInfo;
        LelinkUtils.getInstance().connect(lelinkServiceInfo, new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
                // View changes are handed to the main-looper handler, while the stream push runs
                // directly in the callback right after the message is queued.
                Message message = Message.obtain();
                message.what = STATUS_CONNECTION;
                handler.sendMessage(message);

                toPushStream(currentLelinkServiceInfo, currentUrl);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {
                // Any disconnect, including one after a successful connect, is reported as
                // STATUS_CONNECTFAILE, which only updates the row status and leaves the casting
                // overlay as it is.
                Message message = Message.obtain();
                message.what = STATUS_CONNECTFAILE;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Built on the main looper so handleMessage runs on the UI thread whichever thread sent the
     * message. On connect it releases every Jzvd player, stopping local playback, and shows the
     * casting overlay; the row views are updated only once resetCaseScreenUi has set them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STATUS_CONNECTION:
                    if (ivStatus != null&&tvStatus!=null) {
                        ivStatus.setVisibility(INVISIBLE);
                        tvStatus.setText("已连接");
                    }
                    //暂停当前播放，显示投屏播放页面
                    Jzvd.releaseAllVideos();
                    rlCasting.setVisibility(VISIBLE);
                    break;
                case STATUS_CONNECTFAILE:
                    if (ivStatus != null&&tvStatus!=null) {
                        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linkfaild));
                        tvStatus.setText("连接失败");
                    }
                    break;
            }
        }
    };

    /**
     * Clears the chosen device, releases all connections, asks the adapter to rebind its rows,
     * hides the overlay, then restarts local playback from the saved title and URL.
     */
    private void disconnectDevice() {
        //断开设备连接，隐藏投屏播放页面
        currentLelinkServiceInfo = null;
        LelinkUtils.getInstance().releaseAllDevice();
        castScreenAdapter.notifyDataSetChanged();
        rlCasting.setVisibility(GONE);

        //从头开始播放
        changePlayStatus(state);
        start(currentTitle, currentUrl);
    }

    //执行推流动作
    private void toPushStream(LelinkServiceInfo mLelinkServiceInfo, String currentUrl) {
        //retry：播放失败后是够重新尝试播放
        LelinkUtils.getInstance().startPlayMediaImmed(mLelinkServiceInfo, currentUrl, 0x66, false);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by JzvdStd.init; it must contain every id looked up in init.
        return R.layout.artlivevideoplay;
    }

    /**
     * Entry point for callers: saves title and URL for later casting and restarts, then plays
     * locally.
     */
    public void setUpAndStartVideo(String title, String currentUrl) {
        //保存播放的数据
        this.currentTitle = title;
        this.currentUrl = currentUrl;
        start(title, currentUrl);
    }

    private void start(String title, String currentUrl) {
        // Picks fullscreen or normal mode from the current orientation and starts playback at
        // once.
        setUp(currentUrl, title, ScreenUtils.isLandscape() ? JzvdStd.SCREEN_FULLSCREEN : JzvdStd.SCREEN_NORMAL);
        startVideo();
    }

    private void changePlayStatus(int status) {
        // With no data source, an empty URL map or no current URL, only a toast is shown and the
        // state is left alone.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
            return;
        }
        // Status 0 starts playback, first showing the Wi-Fi dialog for a non-local source off
        // Wi-Fi unless it was already shown, so a URL like /sdcard/a.mp4 or one starting with file
        // skips the dialog; 4 pauses and sets the play icons; 5 resumes and sets the pause icons;
        // 6 starts again; any other value does nothing.
        if (status == 0) {
            if (!jzDataSource.getCurrentUrl().toString().startsWith("file") &&
                    !jzDataSource.getCurrentUrl().toString().startsWith("/")
                    && !JZUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
            } else {
                startVideo();
            }
        } else if (status == 4) {
            //暂停播放
            pauseVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videopause);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
        } else if (status == 5) {
            startVideoPlay();
            ivPlay.setImageResource(R.drawable.icon_videoplay);
            startButton.setImageResource(R.drawable.jz_click_pause_selector);
        } else if (status == 6) {

            startVideo();
        }
    }


    //RecyclerView的item点击修改UI
    private void resetCaseScreenUi(CastScreenAdapter castScreenAdapter1, RecyclerView rvCastScreen1, int position) {
        // Releases any current connection, hides the end view on each bound row, then shows it on
        // the tapped row and keeps that row's status views in ivStatus and tvStatus for handler.
        int itemCount = castScreenAdapter1.getItemCount();
        //断开之前的的连接
        LelinkUtils.getInstance().releaseAllDevice();
        for (int i = 0; i < itemCount; i++) {
            // getViewByPosition gives views only for rows that are bound right now; others are skipped.
            View ll_end = castScreenAdapter1.getViewByPosition(rvCastScreen1, i, R.id.ll_end);
            if (ll_end != null) ll_end.setVisibility(GONE);
        }
        View ll_end = castScreenAdapter1.getViewByPosition(rvCastScreen1, position, R.id.ll_end);
        ll_end.setVisibility(VISIBLE);
        ivStatus = (AppCompatImageView) castScreenAdapter1.getViewByPosition(rvCastScreen1, position, R.id.iv_linkstatus);
        tvStatus = (AppCompatTextView) castScreenAdapter1.getViewByPosition(rvCastScreen1, position, R.id.tv_linkstatus);
        ivStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_castscreen_linked));
        tvStatus.setText("连接中");
    }

    /**
     * Calls the media interface and then the state hook directly; changePlayStatus sets the
     * matching icons afterwards.
     */
    public void startVideoPlay() {
        mediaInterface.start();
        onStatePlaying();
    }

    public void pauseVideoPlay() {
        mediaInterface.pause();
        onStatePause();
    }

    /**
     * After the library switches mode, swaps the fullscreen icon, sets the cast panel to 200dp
     * wide at the right edge and resizes the controls; setScreenFullscreen does the same with a
     * 250dp panel.
     */
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        fullscreenButton.setImageResource(R.drawable.video_fullcreen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(200), RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParams);
        changeUiToScreenNormal();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        fullscreenButton.setImageResource(R.drawable.video_normalscreen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(250), RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        llCastScreen.setLayoutParams(layoutParams);
        changeUiToFullScreen();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (onControlListenner != null) {
            onControlListenner.onComplatePlay();
        }
    }

    private void changeUiToScreenNormal() {
        LinearLayoutCompat.LayoutParams layoutParamsTime = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
        layoutParamsTime.leftMargin = SizeUtils.dp2px(9);
        layoutParamsTime.rightMargin = SizeUtils.dp2px(9);
        layoutParamsTime.gravity = Gravity.CENTER;
        //播放按钮大小调整
        RelativeLayout.LayoutParams ivPlayLp = new RelativeLayout.LayoutParams(SizeUtils.dp2px(17), SizeUtils.dp2px(17));
        ivPlayLp.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(ivPlayLp);

        LinearLayoutCompat.LayoutParams rlNormalLp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        rlNormalLp.topMargin = SizeUtils.dp2px(10);
        rlNormalLp.bottomMargin = SizeUtils.dp2px(10);
        // Normal mode uses 14dp side padding and a 17dp play icon; fullscreen uses 30dp and 24dp.
        rlNormal.setPadding(SizeUtils.dp2px(14), 0, SizeUtils.dp2px(14), 0);
        rlNormal.setLayoutParams(rlNormalLp);

        rlTop.setPadding(0, 0, 0, 0);
    }

    private void changeUiToFullScreen() {
        LinearLayoutCompat.LayoutParams layoutParamsTime = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20));
        layoutParamsTime.leftMargin = SizeUtils.dp2px(19);
        layoutParamsTime.rightMargin = SizeUtils.dp2px(19);
        layoutParamsTime.gravity = Gravity.CENTER;
        //播放按钮大小调整
        RelativeLayout.LayoutParams ivPlayLp = new RelativeLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(24));
        ivPlayLp.addRule(RelativeLayout.CENTER_VERTICAL);
        ivPlay.setLayoutParams(ivPlayLp);

        LinearLayoutCompat.LayoutParams rlNormalLp = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        rlNormalLp.topMargin = SizeUtils.dp2px(10);
        rlNormalLp.bottomMargin = SizeUtils.dp2px(10);
        rlNormal.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
        rlNormal.setLayoutParams(rlNormalLp);

        // Side padding on the top bar exists only in fullscreen; changeUiToScreenNormal resets it
        // to zero.
        rlTop.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
    }

    @Override
    public void onBrowse(int i, List<LelinkServiceInfo> list) {
        castScreenAdapter.setNewData(list);
    }

    /**
     * Optional host callback; every use checks it for null.
     */
    private OnControlListenner onControlListenner;

    /**
     * Lets the host react to share taps from the more menu and to playback reaching its end.
     */
    public interface OnControlListenner {
        void onShare();

        void onComplatePlay();
    }

    public void setOnControlListenner(OnControlListenner onControlListenner) {
        this.onControlListenner = onControlListenner;
    }
}
