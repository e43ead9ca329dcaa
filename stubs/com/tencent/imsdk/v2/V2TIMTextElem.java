/*
 * Stand-in for com.tencent.imsdk.v2.V2TIMTextElem of the Tencent IM SDK (v2 API), which no registry
 * serves to this build: only the member the app reads (V2TIMMessage.getTextElem().getText() in
 * LiveActivity, ImChatActivity and ImMsgListAdapter), written from those callers. It answers the
 * text of a text message.
 */
package com.tencent.imsdk.v2;

/**
 * Body of a text message.
 */
public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
