/*
 * Carries three course class codes and a certificate id for confirming an exchange. All four are
 * strings that stay null until set, and they are stored as given.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class VipRechargeComfirExchangeQuestBean {

    /**
     * 精一级课程
     */
    private String lclasscode;
    /**
     * 精二级课程
     */
    private String mclasscode;
    /**
     * 精三级课程
     */
    private String sclasscode;
    /**
     * 证书编号
     */
    private String certificatedetailsid;

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public void setMclasscode(String mclasscode) {
        this.mclasscode = mclasscode;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    /**
     * certificatedetailsid is independent of the three class codes; nothing here checks that they
     * belong together.
     */
    public String getCertificatedetailsid() {
        return certificatedetailsid;
    }

    public void setCertificatedetailsid(String certificatedetailsid) {
        this.certificatedetailsid = certificatedetailsid;
    }
}
