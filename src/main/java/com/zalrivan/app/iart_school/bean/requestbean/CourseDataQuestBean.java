/*
 * Describes one page of a small class's course list; sort and order are free strings whose
 * accepted values come from the backend, and pageNum and pageSize are ints that default to 0 when
 * a caller forgets them.
 */
package com.zalrivan.app.iart_school.bean.requestbean;

import java.util.List;

/**
 * Paged course list of one small class, with sort field, order and optional teacher and level
 * filters.
 */
public class CourseDataQuestBean {

    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 页码大小
     */
    private int pageSize;
    private String sclasscode;
    private String sort;
    private String order;
    /**
     * The list reference is stored as given and not copied, so any change the caller makes to it
     * before the request is sent shows up in the body.
     */
    private List<String> teacherids;
    /**
     * Holds boxed Integers; an unset filter stays null, while an empty list is a separate value
     * that goes out as an empty array.
     */
    private List<Integer> levels;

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

    public String getSclasscode() {
        return sclasscode;
    }

    public void setSclasscode(String sclasscode) {
        this.sclasscode = sclasscode;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public List<String> getTeacherids() {
        return teacherids;
    }

    public void setTeacherids(List<String> teacherids) {
        this.teacherids = teacherids;
    }

    public List<Integer> getLevels() {
        return levels;
    }

    public void setLevels(List<Integer> levels) {
        this.levels = levels;
    }
}
