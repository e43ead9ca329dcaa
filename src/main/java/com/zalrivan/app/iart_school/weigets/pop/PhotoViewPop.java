/*
 * Displays a full-screen, swipeable pager over a list of photo strings, with a counter such as
 * 3/10. initViews builds a PhotoViewAdapter over photos and keeps the counter in step with page
 * changes, and tapping a photo dismisses the popup. showPhotoImage opens at a position in the
 * current list. setNewPotoDataAndshow swaps in a new list, adapter and listeners through clearData
 * before moving to the position. The views are bound in initViews, so the show and clear methods
 * rely on it having run.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.PhotoViewAdapter;
import com.zalrivan.app.iart_school.weigets.PhotoViewPage;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图查看
 */
public class PhotoViewPop extends BasePopup {

    private PhotoViewPage viewPager;
    /**
     * The no-list constructor starts with an empty list; the other keeps a reference to the
     * caller's list, so the counter reads its current size.
     */
    private List<String> photos ;
    private Context context;
    private PhotoViewAdapter photoViewAdapter;
    private AppCompatTextView tvPotocount;
    /**
     * Created lazily on the main looper and reused across showPhotoImage calls.
     */
    private Handler handler;

    public PhotoViewPop(Context context) {
        this.context = context;
        photos = new ArrayList<>();
        setContext(context);
    }

    public PhotoViewPop(Context context,List<String> photos) {
        this.context = context;
        this.photos = photos;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        //允许弹窗超出屏幕边界
        getPopupWindow().setClippingEnabled(false);
        // The popup fills the parent in both directions, and PopAnimation styles its entry and
        // exit.
        BasePopup popupWindow = setContentView(R.layout.pop_photoview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackgroundDimEnable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopAnimation);
    }

    @Override
    protected void initViews(View view, BasePopup basePopup) {
        viewPager = view.findViewById(R.id.vpage_photo);
        tvPotocount = view.findViewById(R.id.tv_photocount);
        photoViewAdapter = new PhotoViewAdapter(context,photos);
        viewPager.setAdapter(photoViewAdapter);
        setListenner();
    }

    private void setListenner() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions start at 0, so page 0 of five photos reads 1/5.
                tvPotocount.setText(String.format("%s%s%s", position + 1, "/", photos.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        photoViewAdapter.setOnPhotoClickListenner(new PhotoViewAdapter.OnPhotoClickListenner() {
            @Override
            public void onPhotoClick() {
                dismiss();
            }
        });
    }
    /**
     * 显示大图
     * @param view
     * @param position
     */
    public void showPhotoImage(View view , int position){
        showAtLocation(view, Gravity.CENTER,0,0);
        // Set directly from the requested position, because no page-change event fires when the
        // pager is already on that page, for example position 0.
        tvPotocount.setText(String.format("%s%s%s", position+1, "/",photos.size()));

        if (handler==null)
        {
            handler=new Handler(Looper.getMainLooper());
        }
        // The page change waits 30 ms after showing, and false moves there without a scroll
        // animation.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(position, false);
            }
        }, 30);
    }




    /**
     * 重置数据并设置显示
     */
    public void setNewPotoDataAndshow(View view , List<String> photosList,int position){
        showAtLocation(view, Gravity.CENTER,0,0);
        // Showing comes first so the views are on screen while the old adapter and page listeners
        // are removed.
        clearData();
        // photos now refers to the caller's new list, so later showPhotoImage calls count against
        // it.
        photos = photosList;
        tvPotocount.setText(String.format("%s%s%s", position+1, "/", photosList.size()));
        photoViewAdapter = new PhotoViewAdapter(context,photosList);
        viewPager.setAdapter(photoViewAdapter);
        // Posted on the pager with a 16 ms delay, so the page change runs after the new adapter
        // has been set.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(position, false);
            }
        },16);
        // The new adapter needs its own tap-to-dismiss hook, because the one from setListenner was
        // attached to the discarded adapter.
        photoViewAdapter.setOnPhotoClickListenner(new PhotoViewAdapter.OnPhotoClickListenner() {
            @Override
            public void onPhotoClick() {
                dismiss();
            }
        });
        // clearData removed the earlier page listeners, so this one alone writes the counter.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int positionthis) {
                tvPotocount.setText(String.format("%s%s%s", positionthis + 1, "/", photosList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Leaves the pager with no adapter and no page listeners, so the counter stops updating until
     * new ones are added, as setNewPotoDataAndshow does.
     */
    public void clearData(){
        photoViewAdapter = null;
        viewPager.clearOnPageChangeListeners();
        viewPager.setAdapter(null);
    }
}
