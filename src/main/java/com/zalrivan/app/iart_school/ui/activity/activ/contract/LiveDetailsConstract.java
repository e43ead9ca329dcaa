/*
 * Contract for a live detail screen: the presenter's queryActivList(id) is answered by
 * queryLiveDetails, createCollection by createCollection, and userSign by a code and message
 * string pair.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.CollectionBean;
import com.zalrivan.app.iart_school.bean.LiveDetailsBean;

public interface LiveDetailsConstract {

    interface LiveConstractView{
        void queryLiveDetails(LiveDetailsBean bean);
        void createCollection(CollectionBean bean);
        void userSign(String code,String msg);
    }

    interface LiveConstractPresenter{
        void queryActivList(String id);
        void createCollection(String productId, String userId, int targetType);
        void userSign(String id);
    }

}
