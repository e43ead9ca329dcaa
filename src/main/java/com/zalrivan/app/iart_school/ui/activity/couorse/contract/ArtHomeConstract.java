/*
 * Defines both sides of an artist home screen. The presenter's methods each start a load or an
 * action keyed by a teacher id, and the view's methods receive the results as single beans or as
 * lists of beans. Names on the two sides do not always match: createLikes pairs by wording with
 * createLike, and createComment with createCommend. A matching pair therefore cannot be found by
 * exact name alone.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.ArtHomeAttentionBean;
import com.zalrivan.app.iart_school.bean.ArtHomeBean;
import com.zalrivan.app.iart_school.bean.ArtHomeTearchCourseBean;
import com.zalrivan.app.iart_school.bean.CommentListBean;
import com.zalrivan.app.iart_school.bean.CourseTackLookBean;
import com.zalrivan.app.iart_school.bean.CreateCommendBean;
import com.zalrivan.app.iart_school.bean.LikesBean;
import com.zalrivan.app.iart_school.bean.TearchActivityBean;
import com.zalrivan.app.iart_school.bean.TearchHighLightBean;
import com.zalrivan.app.iart_school.bean.TearchInfoBean;

import java.util.ArrayList;

public interface ArtHomeConstract {
    interface ArtHomePresenter{
        void geTearchInfo(String id);
         void getTeacherHighlight(String id);
    void getTearchData(String id);

    /**
     * Paged by offset and pageSize rather than a page number; the view's getCommentList receives
     * only the rows, with no total count.
     */
    void getComentList(String id,int offset,int pageSize);

    void getTearchCourse(String id);
    void attention(String id);

    void getTearchActivity(String id);
    /**
     * courseType is a String here, unlike the int course types taken by other contracts in this
     * package.
     */
    void courseTackLook(String teacherId,String courseType);
    void createLikes(String teacherId);
    void createComment(String teacherId,String content);
    }
    interface ArtHomeView{
        void getArtHome(ArtHomeBean bean);
        void geTearchInfo(ArrayList<TearchInfoBean> infoBeans);
        void getTearchHighlight(ArrayList<TearchHighLightBean> infoBeans);
        void getTearchActivity(ArrayList<TearchActivityBean> bean);
        void attention(ArtHomeAttentionBean bean);
        void getCommentList(ArrayList<CommentListBean> bean);
        void getTearchCourse(ArrayList<ArtHomeTearchCourseBean> bean);
        void courseTackLook(CourseTackLookBean bean);
        void createLike(LikesBean likesBean);
        void createCommend(CreateCommendBean createCommendBean);
    }
}
