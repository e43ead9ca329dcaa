/*
 * Pairs the view callback and the presenter request for checking whether a customer has any
 * recorded courses.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.contract;

public interface CellConstract {
    interface CellView{
        void buyCourse(boolean has);
    }
    interface CellPresenter{
        void queryRecordCourses(int classtype, int pageNum, int pageSize, int customerId);
    }
}
