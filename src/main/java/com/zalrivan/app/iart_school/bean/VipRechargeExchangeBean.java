/*
 * Holds one set of values in private fields behind plain getters and setters that store and return
 * values unchanged. No field is computed from another: counts, serial-number bounds and expiry are
 * stored exactly as given, so keeping them consistent is up to the caller. Unset fields read as
 * null, 0 or 0.0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Extends BaseBean and is unrelated to VipRechargeExangeBean apart from that shared parent and
 * three shared field names.
 */
public class VipRechargeExchangeBean extends BaseBean {

    private String backdropimg;
    private int cardtype;
    private String certificatedetailsid;
    private String certificatemasterid;
    private int certificatetype;
    /**
     * A binary double, so values like 0.1 are stored only approximately, and sums should be
     * compared with a tolerance.
     */
    private double certificatevalue;
    private String description;
    private String descriptionpad;
    private String endingserialno;
    /**
     * A raw long with no unit or conversion applied here. A reading of 0 means either that it was
     * unset or that 0 was stored.
     */
    private long expiryduration;
    private String lclasscode;
    /**
     * An int stored as given, with no range check.
     */
    private int limitation;
    private String name;
    private String profile;
    /**
     * startingserialno and endingserialno are Strings, so comparing them with compareTo orders
     * them by character, not by number. For example, "9" sorts after "10" because '9' is greater
     * than '1'. Nothing here checks that the start comes before the end.
     */
    private String startingserialno;
    private int status;
    private String subtitle;
    /**
     * Not computed from the serial-number range. It is stored as given, so it can disagree with
     * startingserialno and endingserialno.
     */
    private int totalnumberofcertificates;

    public String getLclasscode() {
        return lclasscode;
    }

    public void setLclasscode(String lclasscode) {
        this.lclasscode = lclasscode;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionpad() {
        return descriptionpad;
    }

    public void setDescriptionpad(String descriptionpad) {
        this.descriptionpad = descriptionpad;
    }

    public String getBackdropimg() {
        return backdropimg;
    }

    public void setBackdropimg(String backdropimg) {
        this.backdropimg = backdropimg;
    }

    public int getCardtype() {
        return cardtype;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public String getCertificatedetailsid() {
        return certificatedetailsid;
    }

    public void setCertificatedetailsid(String certificatedetailsid) {
        this.certificatedetailsid = certificatedetailsid;
    }

    public String getCertificatemasterid() {
        return certificatemasterid;
    }

    public void setCertificatemasterid(String certificatemasterid) {
        this.certificatemasterid = certificatemasterid;
    }

    public int getCertificatetype() {
        return certificatetype;
    }

    public void setCertificatetype(int certificatetype) {
        this.certificatetype = certificatetype;
    }

    public double getCertificatevalue() {
        return certificatevalue;
    }

    public void setCertificatevalue(double certificatevalue) {
        this.certificatevalue = certificatevalue;
    }

    public String getEndingserialno() {
        return endingserialno;
    }

    /**
     * Stores the text unchanged, including null or empty strings.
     */
    public void setEndingserialno(String endingserialno) {
        this.endingserialno = endingserialno;
    }

    public long getExpiryduration() {
        return expiryduration;
    }

    /**
     * Accepts any long, including negatives.
     */
    public void setExpiryduration(long expiryduration) {
        this.expiryduration = expiryduration;
    }

    public int getLimitation() {
        return limitation;
    }

    public void setLimitation(int limitation) {
        this.limitation = limitation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartingserialno() {
        return startingserialno;
    }

    public void setStartingserialno(String startingserialno) {
        this.startingserialno = startingserialno;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalnumberofcertificates() {
        return totalnumberofcertificates;
    }

    /**
     * Stores the count as given. Nothing checks it against the serial range or against zero.
     */
    public void setTotalnumberofcertificates(int totalnumberofcertificates) {
        this.totalnumberofcertificates = totalnumberofcertificates;
    }
}
