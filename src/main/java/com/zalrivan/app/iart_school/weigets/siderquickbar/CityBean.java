package com.zalrivan.app.iart_school.weigets.siderquickbar;

import java.util.List;

/**
 * One index letter of the side quick bar with the rows listed under it (its header row first).
 */
public class CityBean {

    private String key;
    private List<LetterBean> beanList;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<LetterBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<LetterBean> beanList) {
        this.beanList = beanList;
    }
}
