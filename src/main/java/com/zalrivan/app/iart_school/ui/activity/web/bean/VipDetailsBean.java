/*
 * Groups a product id, a reference value, a main class code and an integer jump type into one
 * mutable holder with plain accessors. The reference value is kept as a string even where it holds
 * a count, so any numeric use needs parsing. An unset type reads as 0, the course code, because of
 * Java's int default.
 */
package com.zalrivan.app.iart_school.ui.activity.web.bean;

public class VipDetailsBean {

    /**id  非vip为课程ID或者活动ID  普通校区为大班班级ID*/
    private String productid;

    /**非vip课程整数默认为1  普通校区为班级人数  */
    private String referencevalue;

    /**课程主类*/
    private String lclasscode;

    /**要跳转的类型 0课程 1活动 2精品vip 3普通vip 55 进入购买vip页面  56 直播回放体验课 57 约课 58 每周一课*/
    private int type;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public int getType() {
        return type;
    }

    /**
     * No range check is made, so any int is stored, including codes not listed on the field.
     */
    public void setType(int type) {
        this.type = type;
    }
}
