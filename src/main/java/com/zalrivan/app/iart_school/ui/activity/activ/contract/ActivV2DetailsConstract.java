/*
 * Contract for an activity detail screen that loads details by activity id and creates a
 * collection entry from an id, a user id and a numeric target type; each answer arrives through
 * the matching view callback.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.ActivBean;
import com.zalrivan.app.iart_school.bean.CollectionBean;

public interface ActivV2DetailsConstract {

    interface ActivV2DetailsView{
        void queryActivDetails(ActivBean bean);

        void createCollection(CollectionBean bean);
    }

    interface ActivV2DetailsPresenter{
        void queryActivDetails(String activityId);

        void createCollection(String id, String userId, int targettype);
    }

}
