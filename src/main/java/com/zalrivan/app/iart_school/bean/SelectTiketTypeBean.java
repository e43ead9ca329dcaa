/*
 * Models one activity in three nested levels: the outer bean, a list of ActivityevensBean entries,
 * and inside each of those a list of ActivitypricesBean entries. Each member is a plain field with
 * a getter and a setter. No method computes, validates or links values. So IDs repeated across the
 * levels, such as activityid, activityevenid and productid, stay consistent only if whoever fills
 * the objects keeps them so.
 */
package com.zalrivan.app.iart_school.bean;

import com.zalrivan.app.iart_school.base.bean.BaseBean;

import java.util.List;

public class SelectTiketTypeBean extends BaseBean {
    private String activityhost;
    /**
     * Identifier fields are kept as Strings and stored as given. No format, emptiness or
     * uniqueness check is applied.
     */
    private String activityid;
    /**
     * Status and type codes are raw ints whose meanings are not defined in this class. An unset
     * field reads 0, which looks the same as an explicit 0.
     */
    private int activitystatus;
    private String activitytimedes;
    private int activitytype;
    private String address;
    /**
     * approvalby is an int and approvalbyname is a String. They are set independently, so changing
     * one never updates the other.
     */
    private int approvalby;
    private String approvalbyname;
    private int approvalstatus;
    /**
     * Time fields such as this one are plain longs with no unit conversion here. Compare them only
     * with values known to use the same unit.
     */
    private long approvaltime;
    private String area;
    private int attribute;
    /**
     * An int counter. Its largest value is Integer.MAX_VALUE, which is 2147483647.
     */
    private int browsecount;
    private String city;
    private String content;
    private String county;
    /**
     * endtime and starttime are separate fields. Nothing here requires starttime to be less than
     * or equal to endtime.
     */
    private long endtime;
    /**
     * fcommissions, scommissions and tcommissions are doubles, so binary rounding applies. For
     * example, 0.1 + 0.2 gives 0.30000000000000004, so round before display or equality checks.
     */
    private double fcommissions;
    private int feetype;
    private String iconurl;
    private String image;
    private long lastmodifiedtimestamp;
    /**
     * The lclass, mclass and sclass code and name pairs are each separate Strings. Setting a code
     * does not look up or change the matching name.
     */
    private String lclasscode;
    private String lclassname;
    private String livepayurl;
    private int livestatus;
    private String mclasscode;
    private String mclassname;
    private String memo;
    private String name;
    private int passtype;
    private String productid;
    private String province;
    private String sclasscode;
    private String sclassname;
    private double scommissions;
    /**
     * An int ordering value. This class does no sorting, so any ordering by it is up to the
     * caller.
     */
    private int seqencing;
    private String shareicon;
    private String sharesummary;
    private String sharetitle;
    private long starttime;
    private int supplementtype;
    /**
     * Holds whatever value was set when the bean was filled. It is not refreshed from the device
     * clock.
     */
    private long systemtime;
    private double tcommissions;
    private String teacherid;
    private String teacherinfo;
    private String teachername;
    private String tel;
    private String url;
    /**
     * Null until setActivityevens is called. The getter returns this same list object, so adding
     * or removing entries through it changes this bean.
     */
    private List<ActivityevensBean> activityevens;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getActivityhost() {
        return activityhost;
    }

    public void setActivityhost(String activityhost) {
        this.activityhost = activityhost;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getActivitystatus() {
        return activitystatus;
    }

    public void setActivitystatus(int activitystatus) {
        this.activitystatus = activitystatus;
    }

    public String getActivitytimedes() {
        return activitytimedes;
    }

    public void setActivitytimedes(String activitytimedes) {
        this.activitytimedes = activitytimedes;
    }

    public int getActivitytype() {
        return activitytype;
    }

    public void setActivitytype(int activitytype) {
        this.activitytype = activitytype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(int browsecount) {
        this.browsecount = browsecount;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public double getFcommissions() {
        return fcommissions;
    }

    public void setFcommissions(double fcommissions) {
        this.fcommissions = fcommissions;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getLivepayurl() {
        return livepayurl;
    }

    public void setLivepayurl(String livepayurl) {
        this.livepayurl = livepayurl;
    }

    public int getLivestatus() {
        return livestatus;
    }

    public void setLivestatus(int livestatus) {
        this.livestatus = livestatus;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPasstype() {
        return passtype;
    }

    public void setPasstype(int passtype) {
        this.passtype = passtype;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public int getSeqencing() {
        return seqencing;
    }

    public void setSeqencing(int seqencing) {
        this.seqencing = seqencing;
    }

    public String getShareicon() {
        return shareicon;
    }

    public void setShareicon(String shareicon) {
        this.shareicon = shareicon;
    }

    public String getSharesummary() {
        return sharesummary;
    }

    public void setSharesummary(String sharesummary) {
        this.sharesummary = sharesummary;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public int getSupplementtype() {
        return supplementtype;
    }

    public void setSupplementtype(int supplementtype) {
        this.supplementtype = supplementtype;
    }

    public long getSystemtime() {
        return systemtime;
    }

    public void setSystemtime(long systemtime) {
        this.systemtime = systemtime;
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

    public String getTeacherinfo() {
        return teacherinfo;
    }

    public void setTeacherinfo(String teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * May return null if the setter was never called, so check for null before iterating.
     */
    public List<ActivityevensBean> getActivityevens() {
        return activityevens;
    }

    /**
     * Stores the passed list itself, not a copy. Later changes to that list show through this
     * bean.
     */
    public void setActivityevens(List<ActivityevensBean> activityevens) {
        this.activityevens = activityevens;
    }

    /**
     * One entry of the activityevens list. It repeats the activityid value instead of holding a
     * reference to the enclosing object, so moving an entry to another bean means updating that
     * field by hand.
     */
    public static class ActivityevensBean {

        private String activityevenid;
        private String activityid;
        /**
         * Kept as a String, not a number. Any arithmetic needs parsing first, and Integer.parseInt
         * throws NumberFormatException on non-numeric text or null.
         */
        private String availablecount;
        /**
         * eventenddate and eventstartdate are independent longs. Their order is not checked.
         */
        private long eventenddate;
        private long eventstartdate;
        /**
         * A String stored separately from the two long dates and not derived from them. It can
         * disagree with them if only one side is updated.
         */
        private String eventtime;
        /**
         * An int limit that nothing in this class enforces. It is also unrelated in code to
         * limitnumber in the price rows.
         */
        private int limitticket;
        /**
         * Null until set. As with activityevens, the list reference is stored and returned
         * directly, not copied.
         */
        private List<ActivitypricesBean> activityprices;
        /**
         * Defaults to false. It is not computed from eventenddate or any clock, so it stays false
         * unless setEnd(true) is called.
         */
        private boolean isEnd;

        public String getActivityevenid() {
            return activityevenid;
        }

        public void setActivityevenid(String activityevenid) {
            this.activityevenid = activityevenid;
        }

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getAvailablecount() {
            return availablecount;
        }

        public void setAvailablecount(String availablecount) {
            this.availablecount = availablecount;
        }

        public long getEventenddate() {
            return eventenddate;
        }

        public void setEventenddate(long eventenddate) {
            this.eventenddate = eventenddate;
        }

        public long getEventstartdate() {
            return eventstartdate;
        }

        public void setEventstartdate(long eventstartdate) {
            this.eventstartdate = eventstartdate;
        }

        public String getEventtime() {
            return eventtime;
        }

        public void setEventtime(String eventtime) {
            this.eventtime = eventtime;
        }

        public int getLimitticket() {
            return limitticket;
        }

        public void setLimitticket(int limitticket) {
            this.limitticket = limitticket;
        }

        public List<ActivitypricesBean> getActivityprices() {
            return activityprices;
        }

        public void setActivityprices(List<ActivitypricesBean> activityprices) {
            this.activityprices = activityprices;
        }

        /**
         * The accessor pair is named isEnd and setEnd, following the boolean getter naming style,
         * even though the field itself is also called isEnd.
         */
        public boolean isEnd() {
            return isEnd;
        }

        public void setEnd(boolean end) {
            isEnd = end;
        }

        /**
         * One price row under an ActivityevensBean. It holds its own copies of activityevenid,
         * activityid and productid, none of which are checked against the objects that contain it.
         */
        public static class ActivitypricesBean {
            private String activityevenid;
            private String activityevenpriceid;
            private String activityid;
            /**
             * bonuspoint, maxrewardpoints and rewardpoints are independent ints. Nothing here
             * keeps rewardpoints at or below maxrewardpoints.
             */
            private int bonuspoint;
            /**
             * costprice and sellingprice are doubles. For example, 0.1 * 3 yields
             * 0.30000000000000004, so money totals built from them need explicit rounding.
             */
            private double costprice;
            /**
             * createdby is an int id and createdbyname is a separate String. The same split
             * applies to lastmodifiedby and lastmodifiedbyname, and no method keeps either pair in
             * step.
             */
            private int createdby;
            private String createdbyname;
            /**
             * createdtimestamp and lastmodifiedtimestamp are longs. Their order is not checked,
             * and neither is set automatically when another setter runs.
             */
            private long createdtimestamp;
            private int lastmodifiedby;
            private String lastmodifiedbyname;
            private long lastmodifiedtimestamp;
            private int learning;
            /**
             * An int limit stored for the caller. No count is tracked or compared against it in
             * this class.
             */
            private int limitnumber;
            private int maxrewardpoints;
            private String productid;
            private int rewardpoints;
            private double sellingprice;
            private String thirdskuid;
            /**
             * An int code read by getTickettype. This class defines no constants for it, so its
             * valid values come from whatever produced the data.
             */
            private int tickettype;
            /**
             * A String rather than a boolean, so any check on it must compare text and handle
             * null.
             */
            private String valid;

            public int getTickettype() {
                return tickettype;
            }

            public void setTickettype(int tickettype) {
                this.tickettype = tickettype;
            }

            public String getActivityevenid() {
                return activityevenid;
            }

            public void setActivityevenid(String activityevenid) {
                this.activityevenid = activityevenid;
            }

            public String getActivityevenpriceid() {
                return activityevenpriceid;
            }

            public void setActivityevenpriceid(String activityevenpriceid) {
                this.activityevenpriceid = activityevenpriceid;
            }

            public String getActivityid() {
                return activityid;
            }

            public void setActivityid(String activityid) {
                this.activityid = activityid;
            }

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

            public int getLimitnumber() {
                return limitnumber;
            }

            public void setLimitnumber(int limitnumber) {
                this.limitnumber = limitnumber;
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

            public double getSellingprice() {
                return sellingprice;
            }

            public void setSellingprice(double sellingprice) {
                this.sellingprice = sellingprice;
            }

            public String getThirdskuid() {
                return thirdskuid;
            }

            public void setThirdskuid(String thirdskuid) {
                this.thirdskuid = thirdskuid;
            }

            /**
             * Returns the raw text exactly as set. No normalisation happens here.
             */
            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }
        }
    }
}
