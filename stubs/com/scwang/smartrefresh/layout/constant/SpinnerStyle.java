/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
 * the members this app calls, written from its callers.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header moves while it is pulled.
 */
public enum SpinnerStyle {
    /** The header sits right above the content and moves down together with it. */
    Translate
}
