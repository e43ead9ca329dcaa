package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of MainApi.getArticeData (POST /iart-api-cmn/api/cmn/article/queryByArticle); no field is
 * read by the app.
 */
public class AdvisoryBean extends BaseBean {
}
