package com.zalrivan.app.iart_school.net.response;

/**
 * Process-wide holder of the "current content": presenters store the request bean here just
 * before each call. It is one shared slot, so back-to-back requests overwrite each other; the
 * signing interceptor therefore signs the body of the request itself, not this content.
 */
public class BaseObject {

    private static final BaseObject INSTANCE = new BaseObject();

    private volatile Object content;

    private BaseObject() {
    }

    public static BaseObject getInstance() {
        return INSTANCE;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
