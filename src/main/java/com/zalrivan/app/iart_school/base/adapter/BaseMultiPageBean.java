/*
 * Supplies the type key that BaseMultiPageAdapter uses to choose each page's layout.
 */
package com.zalrivan.app.iart_school.base.adapter;

public interface BaseMultiPageBean {
    int getItemType();
}
