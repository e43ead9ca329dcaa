/*
 * Stand-in for youth Banner 1.4 (com.youth.banner), which no registry serves to this build: only
 * the members this app calls, written from its callers.
 */
package com.youth.banner.listener;

/**
 * Click on a banner page.
 */
public interface OnBannerListener {

    /** @param position index of the clicked image in the list given to Banner.setImages */
    void OnBannerClick(int position);
}
