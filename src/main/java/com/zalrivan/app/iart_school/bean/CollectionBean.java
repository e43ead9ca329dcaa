/*
 * Carries one collection record in seventeen private fields, each with a plain getter and setter
 * and no other behaviour. Creator and last modifier are each kept twice, as an int id and a String
 * name, beside two long timestamps; nothing here keeps an id and its name in step, so a caller
 * changing one has to set the other too.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Has no constructor of its own, so a new instance starts with ints and longs at 0 and Strings at
 * null.
 */
public class CollectionBean extends BaseBean{

    private String businessid;
    private String collection;
    private int collectiontype;
    /**
     * createdby and lastmodifiedby are ints here while CollectionCorseBean stores them as longs,
     * so copying from that class needs a narrowing cast: 2147483648L, one past Integer.MAX_VALUE,
     * becomes -2147483648.
     */
    private int createdby;
    private String createdbyname;
    /**
     * The timestamps are longs, so they hold values beyond the int range; this class sets no unit
     * and never fills them itself.
     */
    private long createdtimestamp;
    private String customerid;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * productid has no counterpart in RowsBean, the row type of CollectionCourseBean, which
     * otherwise repeats the fields of this class.
     */
    private String productid;
    private int recordtype;
    private String referencename;
    private String referencevalue;
    private int sourceinformation;
    private String subheading;

    public String getBusinessid() {
        return businessid;
    }

    public void setBusinessid(String businessid) {
        this.businessid = businessid;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public int getCollectiontype() {
        return collectiontype;
    }

    public void setCollectiontype(int collectiontype) {
        this.collectiontype = collectiontype;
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

    /**
     * Stores the value with no check against lastmodifiedtimestamp; keeping creation no later than
     * modification is left to the caller.
     */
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

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public int getRecordtype() {
        return recordtype;
    }

    public void setRecordtype(int recordtype) {
        this.recordtype = recordtype;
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

    public int getSourceinformation() {
        return sourceinformation;
    }

    public void setSourceinformation(int sourceinformation) {
        this.sourceinformation = sourceinformation;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }
}
