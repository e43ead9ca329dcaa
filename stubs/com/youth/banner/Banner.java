/*
 * Stand-in for youth Banner 1.4 (com.youth.banner), which no registry serves to this build: only
 * the members this app calls, written from its callers.
 */
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Image carousel: a ViewPager of pages made by the image loader, looping endlessly and
 * advancing by itself every delay time while not touched.
 * <p>
 * With more than one image the pager holds a copy of the last image before the first and a copy
 * of the first after the last, and jumps back to the real page when a copy is reached, so the
 * loop has no visible end. Positions reported to the listeners are image indexes (0-based).
 */
public class Banner extends FrameLayout {

    /** The only style supported here: no built-in indicator (callers draw their own). */
    private static final int STYLE_NOT_INDICATOR = 0;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private List<?> images = Collections.emptyList();
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /** Number of images of the last start(). */
    private int count;
    private boolean started;
    private int lastReportedPosition = -1;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && autoPlay) {
                int next = viewPager.getCurrentItem() % (count + 1) + 1;
                if (next == 1) {
                    viewPager.setCurrentItem(next, false);
                } else {
                    viewPager.setCurrentItem(next);
                }
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null && count > 0) {
                    pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (count == 0) {
                    return;
                }
                int realPosition = toRealPosition(position);
                // Jumping from a copy to its real page selects the same image again; report it once.
                if (realPosition != lastReportedPosition) {
                    lastReportedPosition = realPosition;
                    if (pageChangeListener != null) {
                        pageChangeListener.onPageSelected(realPosition);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (count > 1 && (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING)) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Sets the loader that makes and fills the page views; required before start(). */
    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * Only style 0 (no indicator) is supported by this stand-in.
     */
    public Banner setBannerStyle(int bannerStyle) {
        if (bannerStyle != STYLE_NOT_INDICATOR) {
            throw new IllegalArgumentException("banner style " + bannerStyle + " not supported");
        }
        return this;
    }

    /** Whether start() makes the pages advance by themselves (default true). */
    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    /** Time each page stays before auto-play moves on, in milliseconds (default 2000). */
    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /** The images, one page each; every element is handed to the loader's displayImage. */
    public Banner setImages(List<?> imageUrls) {
        this.images = imageUrls == null ? Collections.emptyList() : new ArrayList<>(imageUrls);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    /**
     * Receives the pager events with image indexes as positions.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    /**
     * Builds the pages from the images set so far, shows the first image and starts auto-play
     * when it is on and there is more than one image. Can be called again with new images.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        if (imageLoader == null) {
            throw new IllegalStateException("setImageLoader must be called before start");
        }
        stopAutoPlay();
        started = true;
        count = images.size();
        lastReportedPosition = -1;
        List<View> pageViews = new ArrayList<>();
        Context context = getContext();
        int pageCount = count > 1 ? count + 2 : count;
        for (int page = 0; page < pageCount; page++) {
            final int realPosition = toRealPosition(page);
            View view = imageLoader.createImageView(context);
            if (view == null) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            imageLoader.displayImage(context, images.get(realPosition), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerListener != null) {
                        bannerListener.OnBannerClick(realPosition);
                    }
                }
            });
            pageViews.add(view);
        }
        viewPager.setAdapter(new PagesAdapter(pageViews));
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        startAutoPlay();
        return this;
    }

    private void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        if (started && autoPlay && count > 1) {
            handler.postDelayed(autoPlayTask, delayTime);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    /** Maps a pager item to the index of the image it shows. */
    private int toRealPosition(int page) {
        if (count <= 1) {
            return page;
        }
        return (page - 1 + count) % count;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto-play pauses while the user touches the banner and resumes on release.
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached banner (e.g. a scrolled-away list header) stops posting page changes.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private static final class PagesAdapter extends PagerAdapter {
        private final List<View> views;

        PagesAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
