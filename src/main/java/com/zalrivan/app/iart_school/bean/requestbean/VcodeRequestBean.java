package com.zalrivan.app.iart_school.bean.requestbean;

/**
 * SMS code request: country (area) code and phone number; country may be left null.
 */
public class VcodeRequestBean {

    private String country;
    private String mobilenumber;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
