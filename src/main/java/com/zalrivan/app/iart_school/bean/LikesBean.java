/*
 * Holds four values, likes, customerid and referencevalue as Strings and likestype as an int, each
 * behind a plain get/set pair with no checks; the Strings start null and likestype starts at 0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class LikesBean extends BaseBean {
    private String likes;
    private String customerid ;
    /**
     * Any int is accepted; no set of allowed types is enforced here.
     */
    private int likestype ;
    private String referencevalue;

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getLikestype() {
        return likestype;
    }

    public void setLikestype(int likestype) {
        this.likestype = likestype;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }
}
