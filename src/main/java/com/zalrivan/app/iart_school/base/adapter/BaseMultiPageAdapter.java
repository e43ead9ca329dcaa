/*
 * Picks a page layout per item instead of one fixed layout. Subclasses register type-to-layout
 * pairs with addItemLayout. instantiateItem then inflates the layout registered for the item's
 * getItemType() value, passes the view to conver and adds it to the container.
 */
package com.zalrivan.app.iart_school.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseMultiPageAdapter<T extends BaseMultiPageBean> extends BasePageAdapter<T>{
    /**
     * Stays null until the first addItemLayout call, so layouts must be registered before the
     * pager asks for its first page.
     */
    private SparseArray<Integer> layouts;
    public BaseMultiPageAdapter(Context mContext, List<T> datas) {
        // Passes -1, the parent's NON, so the parent's single-layout inflation would throw; the
        // instantiateItem override below replaces that path.
        super(mContext, datas, -1);
    }

    protected int getLayoutId(int position){
        // SparseArray.get returns null for a type that was never registered, and unboxing that
        // null to int throws NullPointerException.
        return layouts.get(datas.get(position).getItemType());
    }

    /**
     * 添加条目布局
     * @param type 类型
     * @param layout id
     */
    protected void addItemLayout(int type, int layout){
        if(layouts == null){
            layouts = new SparseArray<>();
        }
        layouts.put(type, layout);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(mContext).inflate(layouts.get(datas.get(position).getItemType()), container, false);
        conver(v, position, datas.get(position));
        container.addView(v);
        return v;
    }
}
