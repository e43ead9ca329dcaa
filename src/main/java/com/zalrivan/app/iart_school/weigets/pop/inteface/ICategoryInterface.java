/*
 * Supplies the list of CategotyBean items that belong to one category.
 */
package com.zalrivan.app.iart_school.weigets.pop.inteface;

import com.zalrivan.app.iart_school.bean.CategotyBean;

import java.util.List;

/**
 * 单个栏目 下面的 列表
 */
public interface ICategoryInterface {
    List<CategotyBean> getList();
}
