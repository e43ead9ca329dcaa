package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Reply of MainApi.createComment (POST /iart-api-cmn/api/cmn/comment/createByCustomercomment); no
 * field is read by the app.
 */
public class CreateCommendBean extends BaseBean {
}
