/*
 * Holds the data for one evaluation entry: four values describe the item (id, image, title and an
 * int type), and two more give a customer id and a teacher name. Each value has a getter/setter
 * pair that stores and returns it with no checks.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

//商品id,商品名,商品图片路径,商品类型,客户id,老师名称

public class EvaluateInfoBean extends BaseBean {
    private String businessid;
    private String businessimage;
    private String businesstitle;
    /**
     * businesstype is a primitive int, so an unset value reads as 0 rather than null, unlike the
     * five String fields around it.
     */
    private int businesstype;
    private String customerid;
    private String teachername;
    public String getBusinessid() {
        return businessid;
    }

    /**
     * None of the setters trims or rejects its argument, so null and empty strings are stored
     * exactly as given.
     */
    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getBusinessimage() {
        return businessimage;
    }

    public void setBusinessimage(String businessimage) {
        this.businessimage = businessimage;
    }

    public String getBusinesstitle() {
        return businesstitle;
    }

    public void setBusinesstitle(String businesstitle) {
        this.businesstitle = businesstitle;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }
}
