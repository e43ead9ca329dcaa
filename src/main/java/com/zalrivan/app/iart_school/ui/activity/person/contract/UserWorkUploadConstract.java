/*
 * Presenter uploads a work from an UploadQuestBean, and the view receives the UploadWorkBean
 * result.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.ReadTearchBean;
import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.requestbean.UploadQuestBean;

import java.util.ArrayList;

//用户作品上传
public interface UserWorkUploadConstract {
    interface UserWorkUploadView {
        void uploadWorks(UploadWorkBean result);
        void getReadtearch(ArrayList<ReadTearchBean> list);
    }

    interface UserWorkUploadPresenter {
        void uploadWorks(UploadQuestBean quest);
        /**
         * Unlike the details contracts, loading reading teachers takes a work string and yields
         * ReadTearchBean items rather than TeacherBean.
         */
        void getReadTearch(String work);
    }
}
