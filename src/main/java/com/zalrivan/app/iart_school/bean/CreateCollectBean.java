/*
 * Holds a single record of ids, names, display strings, int codes and two timestamps. Each field
 * has a plain getter and setter with no checks, so values pass through unchanged, and unset fields
 * read as 0 or null. It extends BaseBean and inherits its members.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class CreateCollectBean extends BaseBean {

    private String businessid;
    private String collection;
    private int collectiontype;
    /**
     * createdby is an int while createdbyname is a String. The two are set separately, so nothing
     * keeps the name matched to the id. lastmodifiedby and lastmodifiedbyname work the same way.
     */
    private int createdby;
    private String createdbyname;
    /**
     * createdtimestamp and lastmodifiedtimestamp are independent longs. No setter updates either
     * one as a side effect, and nothing checks their order.
     */
    private long createdtimestamp;
    /**
     * customerid and productid are Strings compared with equals, unlike the int createdby.
     */
    private String customerid;
    private String image;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    private String productid;
    private int recordtype;
    /**
     * referencename and referencevalue are separate Strings, so setting one never clears or
     * changes the other.
     */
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

    /**
     * Last accessor pair. As with every field here, null is accepted and returned as is.
     */
    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }
}
