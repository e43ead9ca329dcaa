/*
 * Holds the sort option, platform type, course type and paging for a class listing request. All
 * fields are primitive ints that default to 0.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

public class SmallClassRequestBean {
    /**
     * 查询类型(0：最受欢迎  1:最热门 2：最价格)
     */
    private int place;
    /**
     * 平台类型（1：ipad 2：手机  3：pc  4：小程序）
     */
    private int platformtype;
    /**
     * 课程类型（0：成人班 1：成人1v1 2：大师课 3：少儿班 4：少儿1v1  5：音乐阅读  6：名家讲座）
     */
    private int businesstype;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;

    /**
     * place defaults to 0 when unset, which is the first listed option, so an unset request and an
     * explicit 0 cannot be told apart; businesstype behaves the same way.
     */
    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    /**
     * platformtype defaults to 0, which is outside the listed platforms 1 to 4.
     */
    public int getPlatformtype() {
        return platformtype;
    }

    public void setPlatformtype(int platformtype) {
        this.platformtype = platformtype;
    }

    public int getBusinesstype() {
        return businesstype;
    }

    public void setBusinesstype(int businesstype) {
        this.businesstype = businesstype;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
