/*
 * Mutable model for one row of the quick-bar list. letterType picks the row kind: 0 is a title and
 * 1 is content, as in SiderQuickBarView.LetterType. Title rows carry only letterName, while
 * content rows also carry the three untyped type values and the optional second text copied from
 * an ItemBeans.
 */
package com.zalrivan.app.iart_school.weigets.siderquickbar;

public class LetterBean {
    private Object type;
    private Object typeTwo;
    private Object typeThree;

    /**
     * Also returned as the adapter's view type, so RecyclerView keeps title and content holders
     * apart when reusing them.
     */
    private int letterType;
    private String letterName;
    private String lettetNameTwo;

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

    public int getLetterType() {
        return letterType;
    }

    public void setLetterType(int letterType) {
        this.letterType = letterType;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public String getLettetNameTwo() {
        return lettetNameTwo;
    }

    public void setLettetNameTwo(String lettetNameTwo) {
        this.lettetNameTwo = lettetNameTwo;
    }
}
