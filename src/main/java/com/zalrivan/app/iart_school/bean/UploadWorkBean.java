package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Payload of the createByCustomerwork endpoints (homework for marking, user work upload); nothing
 * in it is read, reaching onNext means the upload was accepted.
 */
public class UploadWorkBean extends BaseBean {
}
