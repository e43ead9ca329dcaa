/*
 * Pairs a presenter that loads a teacher's appointment info and confirms an appointment with
 * contact, phone and images, with a view that receives the loaded bean and a success notice.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse.contract;

import com.zalrivan.app.iart_school.bean.AppointmentInfoBean;

import java.util.List;

public interface AppointmentConstract {

    interface AppointmentPresenter{
       void getAppointInfo(String teacherId);
        void comfirAppointment(String id,String contacter,String phone,List<String> imgs);
    }

    interface AppointmentView{
        void getAppointInfo(AppointmentInfoBean infoBean);
        void uploadSuccess();
    }

}
