/*
 * Holds a customer profile as a flat set of private fields: identity and contact strings,
 * membership data, doubles for balances and points, and int counters. It adds no logic to
 * `BaseBean`, and each getter and setter just returns or stores its field. No field carries
 * `@SerializedName`, so under name-based binding such as Gson's default, each Java field name must
 * equal its JSON key exactly. Renaming a field silently leaves it unset.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * Description : 用户信息
 */
public class UserInfoBean extends BaseBean{

    /**
     * Contact and identity strings are stored as received, with no format or emptiness check; any
     * of them may be null when absent.
     */
    private String countrycode;
    private String accountemail;
    private String accountwechatapp;
    /**
     * Raw text with no date parsing here, so callers must parse and validate it themselves.
     */
    private String dateofbirth;
    private String membershiplevelicon;
    /**
     * `availablebalance` and `balance` are separate doubles stored as sent, and nothing derives
     * one from the other. As doubles, arithmetic on them rounds in binary; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double availablebalance;
    private String gender;
    /**
     * The only camel-case field, so name-based binding matches the key `addressDetail` exactly,
     * not `addressdetail`.
     */
    private String addressDetail;
    private String email;
    private double balance;
    /**
     * `bonuspoint` and `rewardpoints` are independent doubles; this class never combines or
     * converts them.
     */
    private double bonuspoint;
    private String createdbyname;
    private String headerimg;
    private String customercode;
    private String customerid;
    /**
     * An int kept as sent; its values are not interpreted here.
     */
    private int customertype;
    /**
     * The counters `fanscount`, `playlength`, `studyday` and `studynum` are ints, so each caps at
     * 2147483647 and reads 0 when absent.
     */
    private int fanscount;
    private double income;
    /**
     * A String here, while the coupon beans hold their `createdtimestamp` as a long. Code handling
     * times from both must convert one to the other.
     */
    private String createdtimestamp;
    private String lastmodifiedbyname;
    private String membershiplevelcn;
    /**
     * `membershiplevelid`, `membershiplevelcn` and `membershiplevelicon` are separate strings with
     * no link enforced between them.
     */
    private String membershiplevelid;
    private String mobilenumber;
    private String nickname;
    private int playlength;
    private double rewardpoints;
    private int studyday;
    private int studynum;
    private String customername;
    /**
     * An int stored unchanged; 0 is also what an absent key yields, so the two cases look the
     * same.
     */
    private int certificationstatus;
    /**
     * The one long field, matching the type of the `systemtime` fields in the coupon beans.
     */
    private long systemtime;

    public String getCountrycode() {
        return countrycode;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public String getAccountemail() {
        return accountemail;
    }

    public void setAccountemail(String accountemail) {
        this.accountemail = accountemail;
    }

    public String getAccountwechatapp() {
        return accountwechatapp;
    }

    public void setAccountwechatapp(String accountwechatapp) {
        this.accountwechatapp = accountwechatapp;
    }

    public String getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public String getMembershiplevelicon() {
        return membershiplevelicon;
    }

    public void setMembershiplevelicon(String membershiplevelicon) {
        this.membershiplevelicon = membershiplevelicon;
    }

    public double getAvailablebalance() {
        return availablebalance;
    }

    public void setAvailablebalance(double availablebalance) {
        this.availablebalance = availablebalance;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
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

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public String getCreatedtimestamp() {
        return createdtimestamp;
    }

    public void setCreatedtimestamp(String createdtimestamp) {
        this.createdtimestamp = createdtimestamp;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPlaylength() {
        return playlength;
    }

    public void setPlaylength(int playlength) {
        this.playlength = playlength;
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

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public int getCertificationstatus() {
        return certificationstatus;
    }

    public void setCertificationstatus(int certificationstatus) {
        this.certificationstatus = certificationstatus;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
    }
}
