package com.zalrivan.app.iart_school.event;

/**
 * Asks the search screen to switch its result pager to another tab.
 */
public class ChangeSeacherTabEvent {

    /**
     * Pager index of the tab to show.
     */
    private int tab;

    public ChangeSeacherTabEvent(int tab) {
        this.tab = tab;
    }

    public int getTab() {
        return tab;
    }
}
