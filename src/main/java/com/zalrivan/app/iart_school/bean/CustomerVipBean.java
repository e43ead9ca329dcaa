/*
 * Holds a customer id, three classification codes, an int businesstype, a String buyStatus and one
 * nested ProductBean with product details. Two ProductBean fields carry Gson SerializedName
 * annotations, so Gson reads and writes them under JSON keys that differ from their Java names.
 * Every accessor stores or returns its field directly with no checks, and numbers read 0 and
 * objects null until set. It extends BaseBean and inherits its members.
 */
package com.zalrivan.app.iart_school.bean;

import com.google.gson.annotations.SerializedName;
import com.zalrivan.app.iart_school.base.bean.BaseBean;

/**
 * 判断是否为会员
 */
public class CustomerVipBean extends BaseBean {


    /**
     * customerid is a String, so ids must be compared with equals.
     */
    private String customerid;

    private String lclasscode;
    private String mclasscode;
    private String sclasscode;
    /**
     * Null until setProduct is called, so a chained call such as getProduct().getSellprice()
     * throws NullPointerException on an unset bean.
     */
    private ProductBean product;

    /**
     * The accessor appears above the businesstype field it uses. Java allows members in any order,
     * so this placement has no effect on behavior.
     */
    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    private int businesstype;
    /**
     * buyStatus is a String, not an int code, so checks against it must use equals. Unset, it is
     * null rather than 0.
     */
    private String buyStatus;

    public String getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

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

    /**
     * Returns the stored ProductBean itself without a copy, so setters called on the result change
     * this bean's product.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }
    /**
     * Static nested class with the implicit no-argument constructor, so it can be created on its
     * own. All of its fields start at 0 or null.
     */
    public static class ProductBean {

        private String productid;
        private int coursecount;
        private String productname;
        /**
         * sellprice and marketprice are independent doubles; nothing checks one against the other,
         * so a sellprice above marketprice is stored as given.
         */
        private double sellprice;
        private int productcategory;
        private String fontcolour;
        /**
         * limitcount reads 0 both when unset and when set to 0; this class does not tell the two
         * apart.
         */
        private int limitcount;
        private double marketprice;
        private String subtitle;
        private long createdtimestamp;
        private long lastmodifiedtimestamp;
        private int createdby;
        private String createdbyname;
        private String lclasscode;
        private String mclasscode;
        /**
         * The code and name fields here duplicate the outer bean's lclasscode, mclasscode and
         * sclasscode in name only; setting one level never updates the other.
         */
        private String sclasscode;
        private String lclassname;
        private int status;
        private String mclassname;
        private int approvalstatus;
        private String recommend;
        private long approvaltime;
        private String sclassname;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private int learning;
        private String image;
        private String iconimg;
        /**
         * The Java field is rtncodeX, but the annotation makes Gson use the key rtncode. Renaming
         * the field or its accessors leaves the JSON key unchanged; editing the annotation changes
         * it.
         */
        @SerializedName("rtncode")
        private int rtncodeX;
        /**
         * bonuspoint, rewardpoints and maxrewardpoints are separate ints. Nothing caps
         * rewardpoints at maxrewardpoints, so 120 with a maximum of 100 is stored unchanged.
         */
        private int bonuspoint;
        /**
         * Like rtncodeX, this field uses the key rtnmsg through its annotation, while its
         * accessors keep the X suffix.
         */
        @SerializedName("rtnmsg")
        private String rtnmsgX;
        private String referencevalue;
        /**
         * systemtime is only stored; this class never reads the clock, so the value is whatever
         * was last set, or 0.
         */
        private long systemtime;
        private int approvalby;
        private int maxrewardpoints;
        private String thirdskuid;
        private int rewardpoints;

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getCoursecount() {
            return coursecount;
        }

        public void setCoursecount(int coursecount) {
            this.coursecount = coursecount;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public double getSellprice() {
            return sellprice;
        }

        public void setSellprice(double sellprice) {
            this.sellprice = sellprice;
        }

        public int getProductcategory() {
            return productcategory;
        }

        public void setProductcategory(int productcategory) {
            this.productcategory = productcategory;
        }

        public String getFontcolour() {
            return fontcolour;
        }

        public void setFontcolour(String fontcolour) {
            this.fontcolour = fontcolour;
        }

        public int getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(int limitcount) {
            this.limitcount = limitcount;
        }

        public double getMarketprice() {
            return marketprice;
        }

        public void setMarketprice(double marketprice) {
            this.marketprice = marketprice;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public long getCreatedtimestamp() {
            return createdtimestamp;
        }

        public void setCreatedtimestamp(long createdtimestamp) {
            this.createdtimestamp = createdtimestamp;
        }

        public long getLastmodifiedtimestamp() {
            return lastmodifiedtimestamp;
        }

        public void setLastmodifiedtimestamp(long lastmodifiedtimestamp) {
            this.lastmodifiedtimestamp = lastmodifiedtimestamp;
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

        public String getLclassname() {
            return lclassname;
        }

        public void setLclassname(String lclassname) {
            this.lclassname = lclassname;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMclassname() {
            return mclassname;
        }

        public void setMclassname(String mclassname) {
            this.mclassname = mclassname;
        }

        public int getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(int approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public long getApprovaltime() {
            return approvaltime;
        }

        public void setApprovaltime(long approvaltime) {
            this.approvaltime = approvaltime;
        }

        public String getSclassname() {
            return sclassname;
        }

        public void setSclassname(String sclassname) {
            this.sclassname = sclassname;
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIconimg() {
            return iconimg;
        }

        public void setIconimg(String iconimg) {
            this.iconimg = iconimg;
        }

        public int getRtncodeX() {
            return rtncodeX;
        }

        /**
         * This setter changes only the Java field. The annotation on the field alone decides the
         * JSON key Gson uses for it.
         */
        public void setRtncodeX(int rtncodeX) {
            this.rtncodeX = rtncodeX;
        }

        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

        public String getRtnmsgX() {
            return rtnmsgX;
        }

        public void setRtnmsgX(String rtnmsgX) {
            this.rtnmsgX = rtnmsgX;
        }

        public String getReferencevalue() {
            return referencevalue;
        }

        public void setReferencevalue(String referencevalue) {
            this.referencevalue = referencevalue;
        }

        public long getSystemtime() {
            return systemtime;
        }

        public void setSystemtime(long systemtime) {
            this.systemtime = systemtime;
        }

        public int getApprovalby() {
            return approvalby;
        }

        public void setApprovalby(int approvalby) {
            this.approvalby = approvalby;
        }

        public int getMaxrewardpoints() {
            return maxrewardpoints;
        }

        public void setMaxrewardpoints(int maxrewardpoints) {
            this.maxrewardpoints = maxrewardpoints;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public int getRewardpoints() {
            return rewardpoints;
        }

        /**
         * rewardpoints is set with no comparison to maxrewardpoints or bonuspoint; each of the
         * three changes only through its own setter.
         */
        public void setRewardpoints(int rewardpoints) {
            this.rewardpoints = rewardpoints;
        }
    }
}
