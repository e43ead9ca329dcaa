package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.WorkDetailsBean;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.weigets.drawimg.DrawView;
import com.zalrivan.app.iart_school.weigets.drawimg.LableBean;

/**
 * 评语图片查看
 * <p>
 * Shows one image of a teacher's review with the teacher's text labels placed on it. The image
 * can be dragged and pinch-zoomed; tapping a label shows its full text at the bottom.
 */
public class MarkImgBrowseActivity extends BaseActivity {

    private static final String EXTRA_SOURCE = "source";

    private DrawView drawview;
    private AppCompatTextView tvLable;
    private WorkDetailsBean.HeadsBean.SourcesBeanX sourcesBeanX;
    /**
     * Labels are placed once, after the first bitmap is shown.
     */
    private boolean isLableAdded = false;

    /**
     * @param json the review image (a {@link WorkDetailsBean.HeadsBean.SourcesBeanX}) as JSON
     */
    public static void startActivity(Context context, String json) {
        Intent intent = new Intent(context, MarkImgBrowseActivity.class);
        intent.putExtra(EXTRA_SOURCE, json);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_markimgbrowse;
    }

    /**
     * Light status bar text over the dark viewer.
     */
    @Override
    protected boolean isDark() {
        return false;
    }

    @Override
    protected void initView() {
        drawview = findViewById(R.id.drawview);
        tvLable = findViewById(R.id.tv_lable);
        AppCompatImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvLable.setVisibility(View.GONE);
            }
        });
        drawview.setOnLableChangeListenner(new DrawView.OnLableChangeListenner() {
            @Override
            public void onLableChange(String text) {
                // Only called for editable labels; this screen adds read-only ones.
            }

            @Override
            public void onLableLook(String text) {
                tvLable.setText(text);
                tvLable.setVisibility(View.VISIBLE);
            }
        });

        String json = getIntentString(EXTRA_SOURCE);
        if (!TextUtils.isEmpty(json)) {
            sourcesBeanX = new Gson().fromJson(json, WorkDetailsBean.HeadsBean.SourcesBeanX.class);
        }
        if (sourcesBeanX == null || TextUtils.isEmpty(sourcesBeanX.getResourceurl())) {
            toast("图片不存在");
            return;
        }
        loadImage(sourcesBeanX.getResourceurl());
    }

    /**
     * Loads the image no larger than the screen, since the view shows it scaled to its own size.
     */
    private void loadImage(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showImage(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        toast("图片加载失败");
                    }
                });
    }

    private void showImage(Bitmap bitmap) {
        // DrawView is a FrameLayout, which skips onDraw by default; drawing is switched on only
        // now, because its first onDraw sizes the view to the bitmap's aspect ratio.
        drawview.setWillNotDraw(false);
        drawview.setBitmap(bitmap);
        if (!isLableAdded) {
            isLableAdded = true;
            // Posted so the labels are added after the view has its size; a label without a
            // stored position is placed at the centre.
            drawview.post(new Runnable() {
                @Override
                public void run() {
                    if (sourcesBeanX.getLabels() == null) {
                        return;
                    }
                    for (LableBean lableBean : sourcesBeanX.getLabels()) {
                        drawview.addReadLable(lableBean);
                    }
                }
            });
        }
    }
}
