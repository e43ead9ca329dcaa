/*
 * Stand-in for cn.sharesdk.wechat.moments.WechatMoments of ShareSDK (MobTech), which no registry
 * serves to this build: only the member the app uses, the platform name NAME (AndroidWithJs,
 * SharePop), which the app hands to its utils.ShareUtils to pick the share target "WeChat Moments".
 */
package cn.sharesdk.wechat.moments;

/**
 * The WeChat-Moments share platform.
 */
public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
