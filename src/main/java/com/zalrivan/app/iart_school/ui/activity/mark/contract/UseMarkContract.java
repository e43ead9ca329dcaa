/*
 * A one-call contract: the presenter uploads a WorkUploadBean and the view receives the resulting
 * UploadWorkBean.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.UploadWorkBean;
import com.zalrivan.app.iart_school.bean.WorkUploadBean;

public interface UseMarkContract {

    interface UseMarkPresenter {

        void uploadWorks(WorkUploadBean workUploadBean);
    }

    interface UseMarkView {

        void uploadWorks(UploadWorkBean uploadWorkBean);
    }
}
