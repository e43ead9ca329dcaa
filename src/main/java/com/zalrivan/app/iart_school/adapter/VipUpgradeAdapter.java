/*
 * Shows each VIP upgrade option with its name, comments and the extra amount to pay.
 */
package com.zalrivan.app.iart_school.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.VipUpgradBean;

/**
 * Vip升级适配器
 */
public class VipUpgradeAdapter extends BaseQuickAdapter<VipUpgradBean.RowsBean, BaseViewHolder> {
    public VipUpgradeAdapter() {
        super(R.layout.adapter_vipupgrade);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUpgradBean.RowsBean item) {
        double addamount = item.getAddamount();
        // An amount of 0 hides the currency label and shows "补差价". Any other amount shows the
        // currency label and the number, so 30.0 shows "30.0".
        helper.setGone(R.id.tv_rmb, addamount != 0)
                .setText(R.id.tv_price, addamount == 0 ? "补差价" : String.valueOf(addamount))
                .setText(R.id.tv_profile, item.getComments())
                .setText(R.id.tv_name, item.getName());
    }
}
