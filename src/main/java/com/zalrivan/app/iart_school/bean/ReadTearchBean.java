package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of PersonApi.getReadTearch (custservice/querySchedulingTeacher read with
 * ReadTearchQuestBean); no caller reads its fields.
 */
public class ReadTearchBean extends BaseBean {
}
