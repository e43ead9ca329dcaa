/*
 * Stand-in for cn.sharesdk.sina.weibo.SinaWeibo of ShareSDK (MobTech), which no registry serves to
 * this build: only the member the app uses, the platform name NAME (SharePop), which the app hands
 * to its share listener to pick the share target "Sina Weibo".
 */
package cn.sharesdk.sina.weibo;

/**
 * The Sina Weibo share platform.
 */
public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
