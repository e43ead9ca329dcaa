package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * One comment of MainApi.getCommentList (POST /iart-api-cmn/api/cmn/comment/queryByComment); no
 * field is read by the app.
 */
public class CommentListBean extends BaseBean {
}
