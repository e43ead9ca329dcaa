/*
 * Shows each VIP course with its name and an expiry line.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserVipBean;
import com.zalrivan.app.iart_school.utils.DateUtils;

/**
 * 用户VIP列表适配器
 */
public class UserVipAdapter extends BaseQuickAdapter<UserVipBean, BaseViewHolder> {
    public UserVipAdapter() {
        super(R.layout.adapter_uservip);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVipBean item) {
        // The expiry value goes through timeStamp2Date as "yyyy-MM-dd" behind the prefix "有效期至 ".
        helper.setText(R.id.tv_name, item.getCoursename())
                .setText(R.id.tv_effectivetime, String.format("%s%s", "有效期至 ", DateUtils.timeStamp2Date(item.getExpiredate(),"yyyy-MM-dd")));
    }
}
