/*
 * Holds one collection entry in sixteen private fields, each with a getter and setter that store
 * and return the value unchanged. Compared with CollectionBean it keeps creator and modifier only
 * as long ids with no names, and adds buy, collectionid, collectiontime, level and title.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CollectionCorseBean extends BaseBean {

    /**
     * buy is a String rather than a boolean, so callers compare its text, and an unset value is
     * null rather than false.
     */
    private String buy;
    private String collection;
    private String collectionid;
    /**
     * collectiontime and the two timestamps are longs defaulting to 0, which is what a getter
     * returns for a time never set.
     */
    private long collectiontime;
    private int collectiontype;
    /**
     * createdby and lastmodifiedby are longs here, while CollectionBean and RowsBean use int;
     * copying into those needs a cast, and 3000000000L becomes -1294967296.
     */
    private long createdby;
    private long createdtimestamp;
    private String customerid;
    private String image;
    private long lastmodifiedby;
    private long lastmodifiedtimestamp;
    /**
     * level is an int starting at 0, with no bound applied by the setter.
     */
    private int level;
    private String referencename;
    private String referencevalue;
    private String subheading;
    private String title;

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCollectionid() {
        return collectionid;
    }

    public void setCollectionid(String collectionid) {
        this.collectionid = collectionid;
    }

    public long getCollectiontime() {
        return collectiontime;
    }

    public void setCollectiontime(long collectiontime) {
        this.collectiontime = collectiontime;
    }

    public int getCollectiontype() {
        return collectiontype;
    }

    public void setCollectiontype(int collectiontype) {
        this.collectiontype = collectiontype;
    }

    public long getCreatedby() {
        return createdby;
    }

    public void setCreatedby(long createdby) {
        this.createdby = createdby;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getLastmodifiedby() {
        return lastmodifiedby;
    }

    /**
     * Stores the id as given; nothing here updates lastmodifiedtimestamp alongside it, so both
     * setters are needed to record a change.
     */
    public void setLastmodifiedby(long lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getReferencename() {
        return referencename;
    }

    public void setReferencename(String referencename) {
        this.referencename = referencename;
    }

    public String getReferencevalue() {
        return referencevalue;
    }

    public void setReferencevalue(String referencevalue) {
        this.referencevalue = referencevalue;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
