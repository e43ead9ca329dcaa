package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of PersonApi.getRecordData (custservice/queryCustomerStudy); no caller reads its fields.
 */
public class RecordBean extends BaseBean {
}
