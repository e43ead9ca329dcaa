/*
 * Mutable holder for one entry passed to SiderQuickBarView.setLetters. Each one is copied field by
 * field into a content LetterBean: the three untyped type values go across unchanged, values
 * becomes the row's main text and valuesTwo its optional second text.
 */
package com.zalrivan.app.iart_school.weigets.siderquickbar;

public class ItemBeans {
    private Object type;
    private Object typeThree;
    private Object typeTwo;
    private String values;
    private String valuesTwo;

    public Object getTypeTwo() {
        return typeTwo;
    }

    public void setTypeTwo(Object typeTwo) {
        this.typeTwo = typeTwo;
    }

    public Object getTypeThree() {
        return typeThree;
    }

    public void setTypeThree(Object typeThree) {
        this.typeThree = typeThree;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getValuesTwo() {
        return valuesTwo;
    }

    public void setValuesTwo(String valuesTwo) {
        this.valuesTwo = valuesTwo;
    }
}
