/*
 * Stand-in for cn.sharesdk.wechat.friends.Wechat of ShareSDK (MobTech), which no registry serves to
 * this build: only the member the app uses, the platform name NAME (AndroidWithJs, SharePop), which
 * the app hands to its utils.ShareUtils to pick the share target "WeChat friends".
 */
package cn.sharesdk.wechat.friends;

/**
 * The WeChat-friends share platform.
 */
public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
