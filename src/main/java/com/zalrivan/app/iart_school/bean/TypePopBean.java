package com.zalrivan.app.iart_school.bean;

/**
 * One entry of the single-list TypePop: the shown name and up to two ids of any type (a work type
 * int in UseMarkActivity, teacher id and order id Strings in ChoseTearchPop), read back with a
 * cast by whoever filled them.
 */
public class TypePopBean {
    private Object id;
    private Object idTwo;
    private String name;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getIdTwo() {
        return idTwo;
    }

    public void setIdTwo(Object idTwo) {
        this.idTwo = idTwo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
