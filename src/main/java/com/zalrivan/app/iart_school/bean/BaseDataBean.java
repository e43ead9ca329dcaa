/*
 * Holds app-wide configuration values: scroll intervals, display patterns, order-flow strings and
 * numeric thresholds. Each value is exposed through a getter and setter that pass it through
 * unchanged. Most numeric settings use Integer or Long, so a missing value stays null, and reading
 * one into an int or long without a null check throws NullPointerException. The two timestamp
 * fields are primitive long and read as 0 when unset. The accessors are not in field order, so
 * find a pair by name.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

public class BaseDataBean extends BaseBean {

    /**
     * Since the value is in seconds, a stored 5 has to become 5000 before it goes to a
     * millisecond-based timer, and null has to be replaced by a default first.
     */
    private Integer bannertime;  //首页banner图滚动时间，单位是秒

    private Integer adtime;  //开屏广告滚动时间，单位是秒

    /**
     * createdby and lastmodifiedby are Long and may be null, while their timestamps are primitive
     * long that default to 0, so a record can report a time of 0 with no author at all.
     */
    private Long createdby;  // '创建者',

    private long createdtimestamp;  // '创建时间',

    private String createdbyname;  // '创建者',

    private Long lastmodifiedby;  // '最后修改者',

    private long lastmodifiedtimestamp;  // '最后修改时间',

    private String lastmodifiedbyname;  // '最后修改者',

    private String searchkey;

    /**
     * datapattern and moneypattern are kept as raw Strings; nothing here checks that they parse as
     * format patterns, so a malformed one only fails where it is applied.
     */
    private String datapattern;  //'时间格式',

    private String moneypattern;  //金钱格式

    /**
     * returngoodsimg is an Integer limit: null means no value arrived, whereas 0 used as a maximum
     * would allow no images.
     */
    private Integer returngoodsimg;   //退货上传图片最大张数

    private String reviewevaluation;

    private String websitecode;  //移动端站点code

    /**
     * The order-action fields from confirmgoods through modifypoint are Strings, not booleans, so
     * callers compare their contents rather than test a flag.
     */
    private String confirmgoods;  //确认收货验证

    private String invoice;  //发票验证

    private String modifyinvoice;   // '修改发票',

    private String modifyreceiver;  // '修改收件人',

    private String modifygoods;  // '修改收件信息',

    private String modifyoutlay;  //修改重填文案

    private String closeorder;  //关闭订单

    private String cancelorder;  //取消订单

    private String returngoods;  //退货

    private String returnconfirm;  //确认退货

    private String refund;  //退款

    private String visitor;  //游客

    private String modifypoint;  //已完成到未完成点销

    /**
     * rushorderpay through discussgoods are separate Integer values, so each can be null on its
     * own; unboxing any of them without a check throws.
     */
    private Integer rushorderpay;  //抢优惠价

    private Integer orderpay;  //订单价

    private Integer deliverygoods;  //发货前提示订单退款

    private Integer receivinggoods;  //收货前提示订单退款

    private Integer discussgoods;  //评论后提示订单退款

    /**
     * Nothing limits watchcourse to 0 through 100, so a stored 150 comes back as 150, and null
     * comes back as null.
     */
    private Integer watchcourse;  //判断课程已观看百分比

    /**
     * agreements is a single String, stored and returned whole with no length limit.
     */
    private String agreements;  //协议信息

    public Integer getBannertime() {
        return bannertime;
    }

    public void setBannertime(Integer bannertime) {
        this.bannertime = bannertime;
    }

    public Integer getAdtime() {
        return adtime;
    }

    public void setAdtime(Integer adtime) {
        this.adtime = adtime;
    }

    public Long getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Long createdby) {
        this.createdby = createdby;
    }

    public long getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(long createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public Long getLastmodifiedby() {
        return lastmodifiedby;
    }

    public void setLastmodifiedby(Long lastmodifiedby) {
        this.lastmodifiedby = lastmodifiedby;
    }

    public long getLastmodifiedtimestamp() {
        return lastmodifiedtimestamp;
    }

    public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
        this.lastmodifiedtimestamp = lastmodifiedtimestamp;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public String getDatapattern() {
        return datapattern;
    }

    public void setDatapattern(String datapattern) {
        this.datapattern = datapattern;
    }

    public String getMoneypattern() {
        return moneypattern;
    }

    public void setMoneypattern(String moneypattern) {
        this.moneypattern = moneypattern;
    }

    public Integer getReturngoodsimg() {
        return returngoodsimg;
    }

    public void setReturngoodsimg(Integer returngoodsimg) {
        this.returngoodsimg = returngoodsimg;
    }

    public String getReviewevaluation() {
        return reviewevaluation;
    }

    public void setReviewevaluation(String reviewevaluation) {
        this.reviewevaluation = reviewevaluation;
    }

    public String getWebsitecode() {
        return websitecode;
    }

    public void setWebsitecode(String websitecode) {
        this.websitecode = websitecode;
    }

    public String getConfirmgoods() {
        return confirmgoods;
    }

    public void setConfirmgoods(String confirmgoods) {
        this.confirmgoods = confirmgoods;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getModifyinvoice() {
        return modifyinvoice;
    }

    public void setModifyinvoice(String modifyinvoice) {
        this.modifyinvoice = modifyinvoice;
    }

    public String getModifyreceiver() {
        return modifyreceiver;
    }

    public void setModifyreceiver(String modifyreceiver) {
        this.modifyreceiver = modifyreceiver;
    }

    public String getModifygoods() {
        return modifygoods;
    }

    public void setModifygoods(String modifygoods) {
        this.modifygoods = modifygoods;
    }

    public String getModifyoutlay() {
        return modifyoutlay;
    }

    public void setModifyoutlay(String modifyoutlay) {
        this.modifyoutlay = modifyoutlay;
    }

    public String getCloseorder() {
        return closeorder;
    }

    public void setCloseorder(String closeorder) {
        this.closeorder = closeorder;
    }

    public String getCancelorder() {
        return cancelorder;
    }

    public void setCancelorder(String cancelorder) {
        this.cancelorder = cancelorder;
    }

    public String getReturngoods() {
        return returngoods;
    }

    public void setReturngoods(String returngoods) {
        this.returngoods = returngoods;
    }

    public String getReturnconfirm() {
        return returnconfirm;
    }

    public void setReturnconfirm(String returnconfirm) {
        this.returnconfirm = returnconfirm;
    }

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    /**
     * The modifypoint accessors sit away from the other order-action accessors, so search by name
     * when changing that group.
     */
    public String getModifypoint() {
        return modifypoint;
    }

    public void setModifypoint(String modifypoint) {
        this.modifypoint = modifypoint;
    }

    public String getAgreements() {
        return agreements;
    }

    public void setAgreements(String agreements) {
        this.agreements = agreements;
    }

    /**
     * getWatchcourse hands back the Integer itself, so a missing setting shows up as null rather
     * than 0.
     */
    public Integer getWatchcourse() {
        return watchcourse;
    }

    public void setWatchcourse(Integer watchcourse) {
        this.watchcourse = watchcourse;
    }

    /**
     * getRushorderpay and the other Integer getters that follow return null for absent values, so
     * check before arithmetic.
     */
    public Integer getRushorderpay() {
        return rushorderpay;
    }

    public void setRushorderpay(Integer rushorderpay) {
        this.rushorderpay = rushorderpay;
    }

    public Integer getOrderpay() {
        return orderpay;
    }

    public void setOrderpay(Integer orderpay) {
        this.orderpay = orderpay;
    }

    public Integer getDeliverygoods() {
        return deliverygoods;
    }

    public void setDeliverygoods(Integer deliverygoods) {
        this.deliverygoods = deliverygoods;
    }

    public Integer getReceivinggoods() {
        return receivinggoods;
    }

    public void setReceivinggoods(Integer receivinggoods) {
        this.receivinggoods = receivinggoods;
    }

    public Integer getDiscussgoods() {
        return discussgoods;
    }

    public void setDiscussgoods(Integer discussgoods) {
        this.discussgoods = discussgoods;
    }

    /**
     * The visitor pair comes last even though its field sits among the order-action Strings.
     */
    public String getVisitor() {
        return visitor;
    }

    public void setVisitor(String visitor) {
        this.visitor = visitor;
    }
}
