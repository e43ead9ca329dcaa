/*
 * Holds many independent values, ints, longs and Strings, each behind a plain get/set pair with no
 * logic, checks or links between fields. Primitive fields start at 0 and Strings at null, so a 0
 * read back may mean either a real zero or a value never set. The created and lastmodified groups
 * each pair an int id with a separate String name and a long timestamp, and nothing keeps the
 * three in step. searchkey has the same name and type as in HomeLikeBean.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class HotSearchBean extends BaseBean {

    /**
     * adtime and bannertime are ints with no unit or range set here; negative values are kept.
     */
    private int adtime;

    private int bannertime;

    /**
     * Look-alike names do not share a type: confirmgoods, modifygoods, modifyinvoice,
     * modifyoutlay, modifyreceiver and reviewevaluation are Strings, while deliverygoods,
     * discussgoods, receivinggoods, orderpay and rushorderpay are ints, so check the declaration
     * before comparing or copying.
     */
    private String confirmgoods;

    private int createdby;

    private String createdbyname;

    /**
     * A long, so it copies without narrowing to other long timestamps such as
     * HomeLikeBean.lastmodifiedtimestamp; assigning it to an int needs a cast and can lose the
     * high bits.
     */
    private long createdtimestamp;

    /**
     * datapattern and moneypattern are held as plain text; nothing in this class parses or applies
     * them.
     */
    private String datapattern;

    private int deliverygoods;

    private int discussgoods;

    private String invoice;

    /**
     * Setting lastmodifiedby does not touch lastmodifiedbyname or lastmodifiedtimestamp; update
     * all three together if they must agree.
     */
    private int lastmodifiedby;

    private String lastmodifiedbyname;

    private long lastmodifiedtimestamp;

    private String modifygoods;

    private String modifyinvoice;

    private String modifyoutlay;

    private String modifyreceiver;

    private String moneypattern;

    private int orderpay;

    /**
     * A String id, unlike the int createdby and lastmodifiedby, so compare it with equals.
     */
    private String parameterid;

    private int receivinggoods;

    /**
     * Held as an int, so a text value cannot be stored here.
     */
    private int returngoodsimg;

    private String reviewevaluation;

    private int rushorderpay;

    /**
     * Null until set; compare with equals, not ==.
     */
    private String searchkey;

    private String visitor;

    private int watchcourse;

    private String websitecode;

    /**
     * Getters return fields as stored; String getters give null for any field never set.
     */
    public int getAdtime() {
        return adtime;
    }

    public void setAdtime(int adtime) {
        this.adtime = adtime;
    }

    public int getBannertime() {
        return bannertime;
    }

    public void setBannertime(int bannertime) {
        this.bannertime = bannertime;
    }

    public String getConfirmgoods() {
        return confirmgoods;
    }

    public void setConfirmgoods(String confirmgoods) {
        this.confirmgoods = confirmgoods;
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

    public String getDatapattern() {
        return datapattern;
    }

    public void setDatapattern(String datapattern) {
        this.datapattern = datapattern;
    }

    public int getDeliverygoods() {
        return deliverygoods;
    }

    public void setDeliverygoods(int deliverygoods) {
        this.deliverygoods = deliverygoods;
    }

    public int getDiscussgoods() {
        return discussgoods;
    }

    public void setDiscussgoods(int discussgoods) {
        this.discussgoods = discussgoods;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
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

    public String getModifygoods() {
        return modifygoods;
    }

    public void setModifygoods(String modifygoods) {
        this.modifygoods = modifygoods;
    }

    public String getModifyinvoice() {
        return modifyinvoice;
    }

    public void setModifyinvoice(String modifyinvoice) {
        this.modifyinvoice = modifyinvoice;
    }

    public String getModifyoutlay() {
        return modifyoutlay;
    }

    public void setModifyoutlay(String modifyoutlay) {
        this.modifyoutlay = modifyoutlay;
    }

    public String getModifyreceiver() {
        return modifyreceiver;
    }

    public void setModifyreceiver(String modifyreceiver) {
        this.modifyreceiver = modifyreceiver;
    }

    public String getMoneypattern() {
        return moneypattern;
    }

    public void setMoneypattern(String moneypattern) {
        this.moneypattern = moneypattern;
    }

    public int getOrderpay() {
        return orderpay;
    }

    public void setOrderpay(int orderpay) {
        this.orderpay = orderpay;
    }

    public String getParameterid() {
        return parameterid;
    }

    public void setParameterid(String parameterid) {
        this.parameterid = parameterid;
    }

    public int getReceivinggoods() {
        return receivinggoods;
    }

    public void setReceivinggoods(int receivinggoods) {
        this.receivinggoods = receivinggoods;
    }

    public int getReturngoodsimg() {
        return returngoodsimg;
    }

    public void setReturngoodsimg(int returngoodsimg) {
        this.returngoodsimg = returngoodsimg;
    }

    public String getReviewevaluation() {
        return reviewevaluation;
    }

    public void setReviewevaluation(String reviewevaluation) {
        this.reviewevaluation = reviewevaluation;
    }

    public int getRushorderpay() {
        return rushorderpay;
    }

    public void setRushorderpay(int rushorderpay) {
        this.rushorderpay = rushorderpay;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }

    public int getWatchcourse() {
        return watchcourse;
    }

    public void setWatchcourse(int watchcourse) {
        this.watchcourse = watchcourse;
    }

    public String getWebsitecode() {
        return websitecode;
    }

    public void setWebsitecode(String websitecode) {
        this.websitecode = websitecode;
    }
}
