/*
 * Handles callbacks from the igexin push SDK. Only the pass-through message callback does any
 * work: it turns the payload into text, logs it, parses it as JSON and reads its PHONE_TYPE field.
 * Every other callback has an empty body.
 */
package com.zalrivan.app.iart_school.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.json.JSONObject;

/**
 * 个推service变量
 */
public class GetuiService extends GTIntentService {
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        //透传数据
        byte[] payload = msg.getPayload();
        // The bytes are decoded with the platform's default charset, because no charset is passed.
        String pushData = new String(payload);
        Log.i("GTIntentService", "onReceiveMessageData: "+pushData);
        try {
            // A payload that is not JSON, or a JSON object without PHONE_TYPE, throws a
            // JSONException here or on the next line, and the catch below swallows it.
            JSONObject json = new JSONObject(pushData);
            String phoneType = json.getString("PHONE_TYPE");
            if ("ANDROID".equals(phoneType)){

            }
        }catch (Exception e){

        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
