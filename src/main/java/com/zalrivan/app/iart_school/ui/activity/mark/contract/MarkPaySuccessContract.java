/*
 * A presenter and view pair for one lookup by business voucher, whose PayMarkBean result is handed
 * back to the view.
 */
package com.zalrivan.app.iart_school.ui.activity.mark.contract;

import com.zalrivan.app.iart_school.bean.PayMarkBean;

public interface MarkPaySuccessContract {
    interface Presenter {
        void queryByBusinessvoucher(String string);
    }

    interface View {
        void queryByBusinessvoucher(PayMarkBean payMarkBean);
    }
}
