/*
 * Presenter fetches user info without arguments, while the view receives only a long user id.
 */
package com.zalrivan.app.iart_school.ui.activity.person.contract;

//消息
public interface MessageContract {
    interface View{
        void getUserInfo(long userId);
    }

    interface Presenter{
        void getUserInfo();
    }
}
