/*
 * Provides the strings of a first row and a map from string keys to lists of second-row strings.
 */
package com.zalrivan.app.iart_school.weigets.pop.inteface;

import java.util.HashMap;
import java.util.List;

/**
 * 构成筛选 2级列表的 数据接口
 */
public interface StorkDateIinterface {

    public List<String> getFirstRowData();

    public HashMap<String, List<String>> getSecondRowData();
}
