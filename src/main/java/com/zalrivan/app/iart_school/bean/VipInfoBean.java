/*
 * Holds a single set of values in private fields, each with a getter that returns exactly what its
 * setter last stored. Nothing is checked, clamped or derived. Several fields are declared between
 * accessor methods rather than at the top, which changes nothing about how they are stored. Unset
 * fields read as null, 0 or 0.0.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Extends BaseBean and adds only plain storage with no behaviour of its own.
 */
public class VipInfoBean extends BaseBean{

    /**
     * availablebalance and balance are independent doubles. Setting one does not adjust the other,
     * so callers must keep any relation between them, such as one never exceeding the other.
     */
    private double availablebalance;
    private double balance;
    /**
     * Both bonuspoint and rewardpoints are doubles, so a fractional value such as 2.5 is kept as
     * given rather than rounded to a whole number.
     */
    private double bonuspoint;
    private String createdbyname;
    private String customercode;
    private String customerid;
    /**
     * Reads as 0 until set, so 0 cannot be told apart from "not set".
     */
    private int customertype;
    private int fanscount;
    /**
     * Declared among the accessors but stored like the other fields. Any int is accepted,
     * including negatives.
     */
    private int playlength;

    public int getPlaylength() {
        return playlength;
    }

    public void setPlaylength(int playlength) {
        this.playlength = playlength;
    }

    private String gender;
    private String headerimg;

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    /**
     * An independent double, not computed from balance or availablebalance.
     */
    private double income;

    private String lastmodifiedbyname;
    private String membershiplevelcn;
    private String membershiplevelid;
    private String mobilenumber;
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private double rewardpoints;
    /**
     * studyday and studynum are separate ints. Neither is derived from the other or from
     * playlength.
     */
    private int studyday;
    private int studynum;

    public double getAvailablebalance() {
        return availablebalance;
    }

    public void setAvailablebalance(double availablebalance) {
        this.availablebalance = availablebalance;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBonuspoint() {
        return bonuspoint;
    }

    public void setBonuspoint(double bonuspoint) {
        this.bonuspoint = bonuspoint;
    }

    public String getCreatedbyname() {
        return createdbyname;
    }

    public void setCreatedbyname(String createdbyname) {
        this.createdbyname = createdbyname;
    }

    public String getCustomercode() {
        return customercode;
    }

    public void setCustomercode(String customercode) {
        this.customercode = customercode;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getCustomertype() {
        return customertype;
    }

    public void setCustomertype(int customertype) {
        this.customertype = customertype;
    }

    public int getFanscount() {
        return fanscount;
    }

    public void setFanscount(int fanscount) {
        this.fanscount = fanscount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getLastmodifiedbyname() {
        return lastmodifiedbyname;
    }

    public void setLastmodifiedbyname(String lastmodifiedbyname) {
        this.lastmodifiedbyname = lastmodifiedbyname;
    }

    public String getMembershiplevelcn() {
        return membershiplevelcn;
    }

    public void setMembershiplevelcn(String membershiplevelcn) {
        this.membershiplevelcn = membershiplevelcn;
    }

    public String getMembershiplevelid() {
        return membershiplevelid;
    }

    public void setMembershiplevelid(String membershiplevelid) {
        this.membershiplevelid = membershiplevelid;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public double getRewardpoints() {
        return rewardpoints;
    }

    public void setRewardpoints(double rewardpoints) {
        this.rewardpoints = rewardpoints;
    }

    public int getStudyday() {
        return studyday;
    }

    public void setStudyday(int studyday) {
        this.studyday = studyday;
    }

    public int getStudynum() {
        return studynum;
    }

    public void setStudynum(int studynum) {
        this.studynum = studynum;
    }

    /**
     * Declared last, after all other accessors. Its setter accepts any int, including negatives,
     * since nothing clamps the value at zero.
     */
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Overwrites the stored count. Nothing here increments or decrements it relative to the old
     * value.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
