/*
 * Page adapter over image URLs built on BasePageAdapter. For each page, conver finds the PhotoView
 * in adapter_photoview, loads the URL into it with Glide and attaches a click handler. Taps from
 * every page go to one optional OnPhotoClickListenner.
 */
package com.zalrivan.app.iart_school.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.adapter.BasePageAdapter;

import java.util.List;

public class PhotoViewAdapter extends BasePageAdapter<String> {
    private OnPhotoClickListenner onPhotoClickListenner;

    public PhotoViewAdapter(Context context, List<String> list) {
        super(context, list, R.layout.adapter_photoview);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n", "StringFormatInvalid"})
    @Override
    protected void conver(View view, int position, String item) {
        PhotoView photoView = view.findViewById(R.id.photoview);

        Glide.with(mContext)
                .load(item)
                .into(photoView);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after the pages were built
                // still gets clicks; with none set, a tap does nothing.
                if (onPhotoClickListenner != null) {
                    onPhotoClickListenner.onPhotoClick();
                }
            }
        });

    }

    public void setOnPhotoClickListenner(OnPhotoClickListenner onPhotoClickListenner) {
        this.onPhotoClickListenner = onPhotoClickListenner;
    }

    /**
     * The callback carries no page index or URL.
     */
    public interface OnPhotoClickListenner {
        void onPhotoClick();
    }

}
