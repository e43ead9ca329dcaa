/*
 * Presenter submits free-text content as a report, and the view is told when it is done.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

//建议投诉
public interface SuggestionContract {
    interface View{
        void report();
    }
    interface Presenter{
        void report(String content);
    }
}
