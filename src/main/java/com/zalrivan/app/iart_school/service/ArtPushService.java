package com.zalrivan.app.iart_school.service;

import com.igexin.sdk.PushService;

/**
 * 功能：个推service覆写类
 */
public class ArtPushService extends PushService {

}
