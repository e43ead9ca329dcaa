package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of MainApi.getTeachSpring and getTeach1by1 (scm/product/queryIndexByPrivate,
 * queryVipPracticeIndexByPrivate); no caller reads its fields.
 */
public class TeachSpringBean extends BaseBean {
}
