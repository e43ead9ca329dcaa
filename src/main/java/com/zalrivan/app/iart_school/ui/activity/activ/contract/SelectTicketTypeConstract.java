/*
 * Contract for choosing a ticket type: the presenter queries types by product id and the view
 * receives one SelectTiketTypeBean.
 */
package com.zalrivan.app.iart_school.ui.activity.activ.contract;

import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean;

public interface SelectTicketTypeConstract {

    interface SelectTicketTypeView{
        void queryTiketType(SelectTiketTypeBean bean);
    }

    interface SelectTicketTypePresenter{
        void queryTiketType(String proctuctId);
    }

}
