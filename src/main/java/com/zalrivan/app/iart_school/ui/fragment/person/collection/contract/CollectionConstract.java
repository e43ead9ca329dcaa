package com.zalrivan.app.iart_school.ui.fragment.person.collection.contract;

import com.zalrivan.app.iart_school.bean.CollectionCourseBean;

/**
 * Contract of the "my collection" tabs (courses, activities, lives), which share one list query
 * that differs only by collection type.
 */
public interface CollectionConstract {

    /**
     * refreshType is echoed back from the request: 0 for the first load, 1 for a refresh, 2 for a
     * load-more.
     */
    interface CourseView {
        void queryCustomerCollection(int refreshType, CollectionCourseBean collectionCourseBean);
    }

    /**
     * collectiontype is the kind of collected item (1000 course, 1004 activity, 1028 live); pageNum
     * starts at 1.
     */
    interface CoursePresenter {
        void queryCustomerCollection(int refreshType, int collectiontype, int pageNum, int pageSize);
    }
}
