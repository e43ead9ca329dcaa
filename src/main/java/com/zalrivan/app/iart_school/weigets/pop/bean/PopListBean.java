package com.zalrivan.app.iart_school.weigets.pop.bean;

/**
 * One row of a list popup: an id handed back on selection (an Integer or a String, as the list's
 * owner set it), the text shown, and a status (1 chosen, 0 not).
 */
public class PopListBean {
    private Object id;
    private String content;
    private int status;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
