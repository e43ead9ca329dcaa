/*
 * Pairs the calls the fragment makes on its presenter with the callbacks the presenter makes back.
 * refreshType passes through queryMsg unchanged, so the view knows which kind of load produced the
 * rows.
 */
package com.zalrivan.app.iart_school.ui.fragment.msg.contract;

import com.zalrivan.app.iart_school.bean.HomeMessageBean;
import com.zalrivan.app.iart_school.bean.MarkMsgStatusBean;

import java.util.List;

public interface MsgContract {

    interface MsgView {

        void queryMsg(int refreshType,List<HomeMessageBean.RowsBean> homeMsg);

        void queryMarkMsgStatus(MarkMsgStatusBean markMsgStatusBean);
    }

    interface MsgPresenter {

        void queryMsg(int refreshType, int messageType, int pageNum, int pageSize);

        void modifyMsgStatus(String customermessageid);

        void queryMarkMsgStatus(String businessvoucherid);
    }
}
