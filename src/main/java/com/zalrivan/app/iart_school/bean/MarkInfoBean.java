/*
 * Holds one record as plain mutable state, where each private field is read and written only
 * through its matching getter and setter, with no validation, conversion or derived value. The
 * outer object carries a list of SchedulingpriceDTOListBean entries, a static nested type whose
 * instances stand on their own. Nothing is assigned in a constructor or initializer, so until a
 * setter runs every int, long and double reads 0 and every String and the list read null. The
 * accessors follow JavaBean naming, so each property name comes straight from its getter and
 * setter pair.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class MarkInfoBean extends BaseBean {

    /**
     * Every field starts at its Java default, so a caller reading a number cannot tell a value
     * that was never set from an explicit 0 stored by a setter.
     */
    private int answerstype;
    private int approvalby;
    private String approvalbyname;
    /**
     * approvalstatus, level, state and languages are plain ints with no range or named constants
     * here, so any int is stored as given and 0 is both the default and a storable value.
     */
    private int approvalstatus;
    /**
     * The time fields approvaltime, createdtimestamp, enddate, lastmodifiedtimestamp and startdate
     * are longs with no unit or zone attached. The class never compares startdate with enddate, so
     * an end before the start is kept as given.
     */
    private long approvaltime;
    /**
     * The creator and the last modifier are each kept as an int id plus a separate name String.
     * Nothing ties the id to the name, so updating one leaves the other unchanged.
     */
    private int createdby;
    private String createdbyname;
    private long createdtimestamp;
    private long enddate;
    /**
     * fcommissions, tcommissions and scommissions are doubles, so any arithmetic on them follows
     * binary floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, which
     * matters when values are summed or compared for equality.
     */
    private double fcommissions;
    private int languages;
    private int lastmodifiedby;
    private String lastmodifiedbyname;
    private long lastmodifiedtimestamp;
    /**
     * Three code and name pairs, with the l, m and s prefixes, are stored independently. Setting a
     * code never updates its name, so callers keep each pair consistent themselves.
     */
    private String lclasscode;
    private String lclassname;
    private int level;
    private String mclasscode;
    private String mclassname;
    private String name;
    private String profile;
    private String schedulingid;
    private String sclasscode;
    private String sclassname;
    private String searchkey;
    private String sharetitle;
    private String signature;
    private long startdate;
    private int state;
    private String taxcode;
    private String taxname;
    /**
     * teacherid is a String, while createdby and lastmodifiedby are ints, so any code mapping
     * these ids must keep the two types apart.
     */
    private String teacherid;
    private String teachername;
    /**
     * Stays null until set, so callers must check for null before iterating. The setter stores the
     * caller's list reference and the getter returns that same object, so changes made through
     * either side show in the other.
     */
    private List<SchedulingpriceDTOListBean> schedulingpriceDTOList;
    private String teacherimg;
    private double tcommissions;
    private double scommissions;
    /**
     * The name is spelled seqencing, and its accessors getSeqencing and setSeqencing yield the
     * property name seqencing, so any name-based mapping must use that exact spelling.
     */
    private int seqencing;

    public int getAnswerstype() {
        return answerstype;
    }

    public void setAnswerstype(int answerstype) {
        this.answerstype = answerstype;
    }

    public int getApprovalby() {
        return approvalby;
    }

    public void setApprovalby(int approvalby) {
        this.approvalby = approvalby;
    }

    public String getApprovalbyname() {
        return approvalbyname;
    }

    public void setApprovalbyname(String approvalbyname) {
        this.approvalbyname = approvalbyname;
    }

    public int getApprovalstatus() {
        return approvalstatus;
    }

    public void setApprovalstatus(int approvalstatus) {
        this.approvalstatus = approvalstatus;
    }

    public long getApprovaltime() {
        return approvaltime;
    }

    public void setApprovaltime(long approvaltime) {
        this.approvaltime = approvaltime;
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

    public long getEnddate() {
        return enddate;
    }

    public void setEnddate(long enddate) {
        this.enddate = enddate;
    }

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getLanguages() {
        return languages;
    }

    public void setLanguages(int languages) {
        this.languages = languages;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getSchedulingid() {
        return schedulingid;
    }

    public void setSchedulingid(String schedulingid) {
        this.schedulingid = schedulingid;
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

    public double getScommissions() {
        return scommissions;
    }

    public void setScommissions(double scommissions) {
        this.scommissions = scommissions;
    }

    public String getSearchkey() {
        return searchkey;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getStartdate() {
        return startdate;
    }

    public void setStartdate(long startdate) {
        this.startdate = startdate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTaxcode() {
        return taxcode;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public String getTaxname() {
        return taxname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public double getTcommissions() {
        return tcommissions;
    }

    public void setTcommissions(double tcommissions) {
        this.tcommissions = tcommissions;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public List<SchedulingpriceDTOListBean> getSchedulingpriceDTOList() {
        return schedulingpriceDTOList;
    }

    /**
     * Stores the argument without copying or checking it, so null, an empty list or a list holding
     * null entries are all kept as passed.
     */
    public void setSchedulingpriceDTOList(List<SchedulingpriceDTOListBean> schedulingpriceDTOList) {
        this.schedulingpriceDTOList = schedulingpriceDTOList;
    }

    public String getTeacherimg() {
        return teacherimg;
    }

    public void setTeacherimg(String teacherimg) {
        this.teacherimg = teacherimg;
    }

    /**
     * Being a static nested class, each entry holds no reference to a MarkInfoBean and can be
     * built on its own. Unlike the outer class, it does not extend BaseBean.
     */
    public static class SchedulingpriceDTOListBean {

        /**
         * As in the outer class, no field is initialized, so ints and doubles read 0, the long
         * timestamps read 0 and the Strings read null until set.
         */
        private int bonuspoint;
        /**
         * costprice and sellingprice are independent doubles. Nothing checks that either is
         * non-negative or that one bears any relation to the other.
         */
        private double costprice;
        private int createdby;
        private String createdbyname;
        private long createdtimestamp;
        private String infomessage;
        private int lastmodifiedby;
        private String lastmodifiedbyname;
        private long lastmodifiedtimestamp;
        private int learning;
        /**
         * limitcount is a plain int, and nothing here enforces it against any count.
         */
        private int limitcount;
        /**
         * maxrewardpoints is never used to cap rewardpoints. Setting rewardpoints to 50 with
         * maxrewardpoints at 20 stores 50 unchanged.
         */
        private int maxrewardpoints;
        private String productid;
        private int rewardpoints;
        /**
         * This field shares the name schedulingid with the outer class's field, but no code links
         * the two, so an entry's value is never checked against its parent's.
         */
        private String schedulingid;
        private String schedulingpriceid;
        private double sellingprice;
        /**
         * taxpercent is a whole int, so a fractional rate cannot be stored. Setting 6 keeps 6, and
         * nothing here turns it into 0.06 or applies it to a price.
         */
        private int taxpercent;
        private int taxtype;
        private String thirdskuid;
        /**
         * valid is a String rather than a boolean, so whatever text is stored is returned
         * unchanged, and null remains possible.
         */
        private String valid;

        public int getBonuspoint() {
            return bonuspoint;
        }

        public void setBonuspoint(int bonuspoint) {
            this.bonuspoint = bonuspoint;
        }

        public double getCostprice() {
            return costprice;
        }

        public void setCostprice(double costprice) {
            this.costprice = costprice;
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

        public String getInfomessage() {
            return infomessage;
        }

        public void setInfomessage(String infomessage) {
            this.infomessage = infomessage;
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

        public int getLearning() {
            return learning;
        }

        public void setLearning(int learning) {
            this.learning = learning;
        }

        public int getLimitcount() {
            return limitcount;
        }

        public void setLimitcount(int limitcount) {
            this.limitcount = limitcount;
        }

        public int getMaxrewardpoints() {
            return maxrewardpoints;
        }

        public void setMaxrewardpoints(int maxrewardpoints) {
            this.maxrewardpoints = maxrewardpoints;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public int getRewardpoints() {
            return rewardpoints;
        }

        public void setRewardpoints(int rewardpoints) {
            this.rewardpoints = rewardpoints;
        }

        public String getSchedulingid() {
            return schedulingid;
        }

        public void setSchedulingid(String schedulingid) {
            this.schedulingid = schedulingid;
        }

        public String getSchedulingpriceid() {
            return schedulingpriceid;
        }

        public void setSchedulingpriceid(String schedulingpriceid) {
            this.schedulingpriceid = schedulingpriceid;
        }

        public double getSellingprice() {
            return sellingprice;
        }

        public void setSellingprice(double sellingprice) {
            this.sellingprice = sellingprice;
        }

        public int getTaxpercent() {
            return taxpercent;
        }

        public void setTaxpercent(int taxpercent) {
            this.taxpercent = taxpercent;
        }

        public int getTaxtype() {
            return taxtype;
        }

        public void setTaxtype(int taxtype) {
            this.taxtype = taxtype;
        }

        public String getThirdskuid() {
            return thirdskuid;
        }

        public void setThirdskuid(String thirdskuid) {
            this.thirdskuid = thirdskuid;
        }

        public String getValid() {
            return valid;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }
    }
}
