/*
 * Contract for the personal page. The presenter requests user info, VIP info, device linking and
 * an IM signature. The view receives user info, VIP info and the signature, and device linking has
 * no view callback.
 */
package com.zalrivan.app.iart_school.ui.fragment.main.contract;

import com.zalrivan.app.iart_school.bean.CellVipInfoBean;
import com.zalrivan.app.iart_school.bean.UserInfoBean;

public interface MineConstract {
    interface MineView{
        void getUserInfo(UserInfoBean bean);
        void getVipInfo(boolean hasVip,CellVipInfoBean bean);

        void userSign(String cus,String sign);
    }
    interface MinePresenter{
        void getUserInfo();
        void getVipInfo();
        void linkDevice(String deviceId);
        void userSign(String customerId);
    }
}
