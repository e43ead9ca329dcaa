/*
 * Contract for a screen that asks for certificate records by an id and receives them back as a
 * list through the view callback.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.ActivCertificateBean;

import java.util.ArrayList;

public interface ActivPaySuccessConstract {


    interface ActivPaySuccessView{
        void getactivCertificate(ArrayList<ActivCertificateBean> bean);
    }

    interface ActivPaySuccessPresenter{
        void getActivCertificate(String id);
    }


}
