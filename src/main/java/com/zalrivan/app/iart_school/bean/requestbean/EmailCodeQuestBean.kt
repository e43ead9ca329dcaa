package com.zalrivan.app.iart_school.bean.requestbean

/**
 * Asks for a verification code to be mailed to this address.
 */
class EmailCodeQuestBean(val email: String)
