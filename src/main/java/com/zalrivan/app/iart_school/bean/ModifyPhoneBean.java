/*
 * Declares no members of its own, so it adds nothing beyond what BaseBean provides.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class ModifyPhoneBean extends BaseBean {
}
