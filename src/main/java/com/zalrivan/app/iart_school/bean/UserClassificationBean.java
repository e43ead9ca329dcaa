/*
 * Holds one user classification record: three code-and-name pairs prefixed l, m and s, three logo
 * strings, level, place, ordering and status values, plus creator and last-modifier ids, names and
 * timestamps. Every accessor reads or overwrites one field with no validation or conversion. Unset
 * ints and longs therefore read 0, and unset strings read null.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 用户分类实体类
 */

public class UserClassificationBean extends BaseBean {

    /**
     * createdby and lastmodifiedby are ints here, while UploadSheetMusicBean entries use longs for
     * fields of the same names. Values above Integer.MAX_VALUE (2,147,483,647) fit there but not
     * here.
     */
    private int createdby;
    /**
     * createdbyname is stored apart from createdby, so changing the id does not update the name.
     * The same holds for lastmodifiedby and lastmodifiedbyname.
     */
    private String createdbyname;
    /**
     * createdtimestamp and lastmodifiedtimestamp are raw longs, and no unit or order between them
     * is enforced here.
     */
    private long createdtimestamp;
    private String customerid;
    private String customernavigationid;
    /**
     * highlogo, levellogo and logo are three separate strings with no fallback from one to
     * another, so an unset highlogo reads null even when logo is set.
     */
    private String highlogo;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Each of the lclass, mclass and sclass code/name pairs is set field by field. Nothing keeps a
     * code matched to its name or ties the number of filled pairs to level.
     */
    private String lclasscode;
    private String lclassname;
    private int level;
    private String levellogo;
    private String logo;
    private String mclasscode;
    private String mclassname;
    /**
     * place, seqencing and status are ints that default to 0, and no sorting inside this class
     * uses seqencing or place.
     */
    private int place;
    private String sclasscode;
    private String sclassname;
    private int seqencing;
    private int status;
    private String toolid;

    public String getToolid() {
        return toolid;
    }

    public void setToolid(String toolid) {
        this.toolid = toolid;
    }

    public int getCreatedby() {
        return createdby;
    }

    public void setCreatedby(int createdby) {
        this.createdby = createdby;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomernavigationid() {
        return customernavigationid;
    }

    public void setCustomernavigationid(String customernavigationid) {
        this.customernavigationid = customernavigationid;
    }

    public String getHighlogo() {
        return highlogo;
    }

    public void setHighlogo(String highlogo) {
        this.highlogo = highlogo;
    }

    public int getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(int lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevellogo() {
        return levellogo;
    }

    public void setLevellogo(String levellogo) {
        this.levellogo = levellogo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMclasscode() {
        return mclasscode;
    }

    public void setMclasscode(String mclasscode) {
        this.mclasscode = mclasscode;
    }

    public String getMclassname() {
        return mclassname;
    }

    public void setMclassname(String mclassname) {
        this.mclassname = mclassname;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    public String getSclassname() {
        return sclassname;
    }

    public void setSclassname(String sclassname) {
        this.sclassname = sclassname;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
