/*
 * Pairs a view callback interface with a presenter request interface for one activity detail
 * screen: the screen calls the presenter with ids and paging values, and each answer comes back
 * through the matching view method.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.ActivBean;
import com.zalrivan.app.iart_school.bean.CommentListBean;
import com.zalrivan.app.iart_school.bean.CreateCommendBean;
import com.zalrivan.app.iart_school.bean.LikesBean;

import java.util.ArrayList;

public interface ActivConstract {

    interface ActivView{
        //获取活动详情
        void getActivDetails(ActivBean activBean);
        //新增评论
        void createCommend(CreateCommendBean collectionBean);
        //获取评论列表
        void getCommentList(ArrayList<CommentListBean> bean);
        //新增点赞
        void createLike(LikesBean bean);
    }

    /**
     * The names differ in case and spelling from the view side, for example getActivdetails here
     * against getActivDetails there, so implementers must match each exactly.
     */
    interface ActivPresenter{
        //获取活动详情
        void getActivdetails(String id);
        //新增点赞
        void createLikes(String id);
        //新增评论
        void createComment(String commentId,String comment);
        //获取评论列表
        void getComentList(String activityId,int pageNum,int pageSize);
    }

}
