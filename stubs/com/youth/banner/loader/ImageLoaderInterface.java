/*
 * Stand-in for youth Banner 1.4 (com.youth.banner), which no registry serves to this build: only
 * the members this app calls, written from its callers.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of each banner page.
 *
 * @param <T> the page view type
 */
public interface ImageLoaderInterface<T extends View> {

    /**
     * Shows one image in a page view.
     *
     * @param path the element of the list given to Banner.setImages for this page
     */
    void displayImage(Context context, Object path, T imageView);

    /** Creates an empty page view; when it returns null the banner uses a plain ImageView. */
    T createImageView(Context context);
}
