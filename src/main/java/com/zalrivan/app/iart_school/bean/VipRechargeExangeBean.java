/*
 * Carries six values through plain getters and setters with no checks and no derived values. It is
 * a separate type from VipRechargeExchangeBean, whose fields overlap only on certificatedetailsid,
 * certificatetype and lclasscode, so one cannot stand in for the other.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class VipRechargeExangeBean extends BaseBean {

    private String certificatedetailsid;
    /**
     * An int that reads as 0 until set.
     */
    private int certificatetype;
    private String currentownerid;
    private String lclasscode;
    /**
     * Not linked to lclasscode, so setting one leaves the other unchanged.
     */
    private String lclassname;
    private int learning;

    public String getCertificatedetailsid() {
        return certificatedetailsid;
    }

    public void setCertificatedetailsid(String certificatedetailsid) {
        this.certificatedetailsid = certificatedetailsid;
    }

    public int getCertificatetype() {
        return certificatetype;
    }

    public void setCertificatetype(int certificatetype) {
        this.certificatetype = certificatetype;
    }

    public String getCurrentownerid() {
        return currentownerid;
    }

    public void setCurrentownerid(String currentownerid) {
        this.currentownerid = currentownerid;
    }

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public String getLclassname() {
        return lclassname;
    }

    public void setLclassname(String lclassname) {
        this.lclassname = lclassname;
    }

    public int getLearning() {
        return learning;
    }

    /**
     * Stores any int, including 0 and negatives.
     */
    public void setLearning(int learning) {
        this.learning = learning;
    }
}
