package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of MainApi.getLocalDynamic (cmn/article/queryLocalArticle, local articles); no caller
 * reads its fields.
 */
public class LocalDynamicBean extends BaseBean {
}
