/*
 * Pairs an AssessmentDetailsSourceBean with an item type so that a BaseRecyclerViewAdapterHelper
 * multi-type adapter can pick a row layout from getItemType.
 */
package com.zalrivan.app.iart_school.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 作业点评详情多数据类型
 */
public class AssessmentDetailsMultiBean  implements MultiItemEntity {

    public static final int IMG = 1;
    public static final int VIDEO = 2;
    public static final int SOUND = 3;

    private int itemType;
    private AssessmentDetailsSourceBean assessmentDetailsSourceBean;

    /**
     * The constructor stores any int as the type, not only IMG, VIDEO or SOUND, and keeps the
     * source reference as given, null included.
     */
    public AssessmentDetailsMultiBean(int itemType, AssessmentDetailsSourceBean assessmentDetailsSourceBean) {
        this.itemType = itemType;
        this.assessmentDetailsSourceBean = assessmentDetailsSourceBean;
    }

    public AssessmentDetailsSourceBean getAssessmentDetailsSourceBean() {
        return assessmentDetailsSourceBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
