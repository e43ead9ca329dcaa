/*
 * Generic PagerAdapter that inflates one fixed layout per page from a list of items and leaves
 * binding to the subclass's conver method. bindViewPage attaches the adapter to a ViewPager and
 * registers a listener that forwards each selected position, and its item, to an optional
 * onPageChangeListenner. Each page's key object is the inflated view itself, so isViewFromObject
 * is an identity check and destroyItem removes the view it receives.
 */
package com.zalrivan.app.iart_school.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class BasePageAdapter<T> extends PagerAdapter {
    /**
     * Marks "no single layout"; instantiateItem refuses to inflate when layoutId equals it.
     */
    protected static final int NON = -1;
    protected Context mContext;
    /**
     * The adapter reads this list directly in getCount, instantiateItem and the page listener
     * rather than a copy, so changes to it affect all three.
     */
    protected List<T> datas;
    protected int layoutId;
    protected ViewPager mViewPage;
    private onPageChangeListenner<T> onPageChangeListenner;

    public BasePageAdapter(Context mContext, List<T> datas, int layoutId) {
        this.mContext = mContext;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    /**
     * 绑定viewPage
     * @param viewPage
     */
    public void bindViewPage(ViewPager viewPage){
        // mViewPage must be assigned before setPageChangeListenner, which registers on it; each
        // call of bindViewPage adds one more listener to the pager.
        this.mViewPage = viewPage;
        mViewPage.setAdapter(this);
        setPageChangeListenner();
    }

    private void setPageChangeListenner(){
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The callback is read at each selection, so setOnPageChangeListenner works
                // whether it is called before or after bindViewPage.
                if(onPageChangeListenner != null){
                    onPageChangeListenner.onPageChange(position, datas.get(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages; a null list throws NullPointerException here.
        return datas.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Adapters built with NON must override this method, as BaseMultiPageAdapter does.
        if(layoutId == NON) throw new RuntimeException("layoutId is null");
        // attachToRoot is false so the view is attached only once, by the addView call below.
        View v = LayoutInflater.from(mContext).inflate(layoutId, container, false);
        conver(v, position, datas.get(position));
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    public interface onPageChangeListenner<T>{
        void onPageChange(int position, T t);
    }
    public void setOnPageChangeListenner(onPageChangeListenner<T> onPageChangeListenner){
        this.onPageChangeListenner = onPageChangeListenner;
    }

    /**
     * 转换视图
     * @param v
     * @param position
     * @param t
     */
    protected abstract void conver(View v, int position, T t);

}
