/*
 * Pairs presenter requests for an order's certificate list and activity picture, both keyed by
 * order id, with the view callbacks that receive each result.
 */
package com.zalrivan.app.iart_school.ui.activity.order.contract;

import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.ActivCertificationPicBean;

import java.util.ArrayList;

public interface ActivCertificateConstract {
  public interface ActivCertificatePresenter {
    void getActivCertificate(String orderId);
    void queryActivityPic(String orderId);

  }

  public interface ActivCertificateView {
    void getactivCertificate(ArrayList<ActivCertificateBean> bean);
    void queryActivityPic(ActivCertificationPicBean bean);

  }
}
