package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of CourseApi.getSpringPayInfo and getOneByOnePayInfo (product info before paying),
 * handed whole to SpringPayConstract's view; no caller reads its fields.
 */
public class SpringPayBean extends BaseBean {
}
