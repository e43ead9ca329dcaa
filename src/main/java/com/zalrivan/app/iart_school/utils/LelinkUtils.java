/*
 * Wraps the shared LelinkSourceSDK instance in a lazily created singleton for finding, connecting
 * to and playing media on cast devices. Callers browse for devices and connect to one. They then
 * play either through startPlayMedia with a player info or at once by URL; pause, seek and stop
 * act on the SDK's current playback.
 */
package com.zalrivan.app.iart_school.utils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public class LelinkUtils {


    private LelinkSourceSDK lelinkSourceSDK;

    private static LelinkUtils lelinkUtils;

    private LelinkUtils() {
        this.lelinkSourceSDK = LelinkSourceSDK.getInstance();
    }

    public static LelinkUtils getInstance() {
        if (lelinkUtils == null) {
            lelinkUtils = new LelinkUtils();
        }
        return lelinkUtils;
    }

    /**
     * 搜索
     */
    public void startBrowse(IBrowseListener listener) {
        lelinkSourceSDK.startBrowse();
        lelinkSourceSDK.setBrowseResultListener(listener);
    }

    /**
     * 停止搜索
     */
    public void stopBrowse() {
        lelinkSourceSDK.stopBrowse();
    }

    /**
     * 连接设备
     *
     * @param iServiceInfo
     */
    public void connect(LelinkServiceInfo iServiceInfo, IConnectListener listener) {
        lelinkSourceSDK.connect(iServiceInfo);
        lelinkSourceSDK.setConnectListener(listener);
    }

    /**
     * 断开连接
     */
    public void disConnect(LelinkServiceInfo iServiceInfo) {
        lelinkSourceSDK.disConnect(iServiceInfo);
    }

    /**
     * 获取已连接的设备信息
     */
    public List<LelinkServiceInfo> getConnectInfos() {
        return lelinkSourceSDK.getConnectInfos();
    }

    /**
     * 直接播放或异常时直接投屏
     *
     * @param iServiceInfo
     * @param url
     * @param type
     * @param localPlayer
     */
    public void startPlayMediaImmed(LelinkServiceInfo iServiceInfo, String url, int type, boolean localPlayer) {
        // Passes the device, URL, type and local-player flag straight to the SDK without checking
        // them.
        lelinkSourceSDK.startPlayMediaImmed(iServiceInfo, url, type, localPlayer);
    }


    /**
     * 播放
     *
     * @param lelinkPlayerInfo
     * @param listener
     */
    public void startPlayMedia(LelinkPlayerInfo lelinkPlayerInfo, ILelinkPlayerListener listener) {
        lelinkSourceSDK.startPlayMedia(lelinkPlayerInfo);
        lelinkSourceSDK.setPlayListener(listener);
    }

    /**
     * 在所有已连接的设备上播放
     */
    public void start(String url) {
        List<LelinkServiceInfo> lelinkServiceInfos = getConnectInfos();
        // Sends the same URL to every connected device with type 102 and the local-player flag
        // false; with no connected devices nothing is sent.
        for (LelinkServiceInfo info : lelinkServiceInfos) {
            lelinkSourceSDK.startPlayMediaImmed(info, url, 102, false);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // pause, stopPlay and seekTo take no device argument, so they act on whatever playback the
        // SDK is currently running.
        lelinkSourceSDK.pause();
    }

    /**
     * 停止播放
     */
    public void onStopPlay() {
        lelinkSourceSDK.stopPlay();
    }


    /**
     * 跳转
     */
    public void seekTo(int position) {
        lelinkSourceSDK.seekTo(position);
    }

    /**
     * 断开所有连接的设备连接
     */
    public void releaseAllDevice() {
        List<LelinkServiceInfo> serviceInfos = getConnectInfos();
        // Disconnects, one by one through disConnect, each device that the SDK reports at call
        // time.
        for (LelinkServiceInfo serviceInfo : serviceInfos) {
            disConnect(serviceInfo);
        }
    }
}
