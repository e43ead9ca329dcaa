package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Element of MarkApi.queryUnUseMark (crm/message/queryMessageList); no caller reads its fields.
 */
public class UnUseMarkBean extends BaseBean {
}
