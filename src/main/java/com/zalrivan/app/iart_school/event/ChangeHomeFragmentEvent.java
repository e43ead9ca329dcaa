package com.zalrivan.app.iart_school.event;

/**
 * Asks the main screen to show the home tab and select one of its sub-pages.
 */
public class ChangeHomeFragmentEvent {

    /**
     * Index of the home sub-page to select.
     */
    private int position;

    public ChangeHomeFragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
