/*
 * Exposes a title string together with a list of PopListBean entries to be shown.
 */
package com.zalrivan.app.iart_school.weigets.pop.inteface;

import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;

import java.util.List;

/**
 * 要显示列表的pop item接口
 */
public interface IPopListInterface {
    public List<PopListBean> getContentList();

    public String getTitle();
}
