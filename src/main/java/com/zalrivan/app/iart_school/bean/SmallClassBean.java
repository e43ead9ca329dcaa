package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of MainApi.getSmallclass (scm/product/queryIndexByPrivateClass, small-class products);
 * no caller reads its fields.
 */
public class SmallClassBean extends BaseBean {
}
