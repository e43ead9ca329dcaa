package com.zalrivan.app.iart_school.event;

/**
 * Carries the keyword of a new search to the result tabs.
 */
public class SearchEvent {

    private String searchTxt;

    public SearchEvent(String searchTxt) {
        this.searchTxt = searchTxt;
    }

    public String getSearchTxt() {
        return searchTxt;
    }
}
