/*
 * Presenter loads sheet music for a config value and uploads a named list of file strings.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

import com.zalrivan.app.iart_school.bean.UploadSheetMusicBean;

import java.util.List;

//乐谱
public interface SheetMusicConstract {
    interface SheetMusicView {
        /**
         * The view receives the result already split into two lists, personlist and otherlist,
         * both StudentResourcesListBean.
         */
        void getSheetMusicList(List<UploadSheetMusicBean.StudentResourcesListBean> personlist, List<UploadSheetMusicBean.StudentResourcesListBean> otherlist);
        void uploadSuccess();
    }

    interface SheetMusicPresenter {
        void getSheetMusicList(String configValue);
        void uploadSheetMusic(String name,List<String> files);
    }
}
