/*
 * Lists the user's recharge cards that are still to redeem and opens a card's details when it is
 * tapped. initView sets up the toolbar, the list and the row click. onResume asks
 * VipRechargePresenter for the first page. The presenter answers through getVipRechargeList, which
 * toggles the empty placeholder and replaces the adapter's rows.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.VipRechargeListBean;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipRechargePresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import java.util.List;

/**
 * 充值卡兑换: the user's recharge cards still to redeem (VipRechargeConstract); a row opens
 * VipRechargeExchangeDetailsActivity with the card's type, id, class code, name, profile and days.
 */
public class VipRechargeActivity extends BaseActivity<VipRechargeConstract.VipRechargePresenter> implements VipRechargeConstract.VipRechargeView {

    /**
     * Created with the activity, so the row click in initView and getVipRechargeList share this
     * instance.
     */
    private final BaseQuickAdapter<VipRechargeListBean.RowsBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<VipRechargeListBean.RowsBean, BaseViewHolder>(R.layout.adapter_viprecharge) {
                @Override
                protected void convert(BaseViewHolder helper, VipRechargeListBean.RowsBean item) {
                    // Each row shows the product name and its learning length followed by 天; for
                    // example, learning 30 shows as "30天".
                    helper.setText(R.id.tv_name, item.getProductname())
                            .setText(R.id.tv_time, String.format("%s%s", item.getLearning(), "天"));
                }
            };

    @Override
    protected int setLayout() {
        return R.layout.activity_viprecharge;
    }

    @Override
    protected void initView() {
        mPresenter = new VipRechargePresenter(this);
        ((AppCompatTextView) findViewById(R.id.tv_toolbartitle)).setText("充值卡兑换");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView rvRecharge = findViewById(R.id.rv_recharge);
        rvRecharge.setLayoutManager(new LinearLayoutManager(this));
        rvRecharge.setAdapter(adapter);
        // Hands the tapped row's business type and id, class code, name, description and day text
        // to the details screen. timestr is built exactly as the row's day text.
        adapter.setOnItemClickListener((a, view, position) -> {
            VipRechargeListBean.RowsBean row = adapter.getItem(position);
            Intent intent = new Intent(this, VipRechargeExchangeDetailsActivity.class);
            intent.putExtra("type", row.getBusinesstype());
            intent.putExtra("id", row.getBusinessid());
            intent.putExtra("lclasscode", row.getLclasscode());
            intent.putExtra("title", row.getProductname());
            intent.putExtra("profile", row.getDescription());
            intent.putExtra("timestr", String.format("%s%s", row.getLearning(), "天"));
            ActivityUtils.startActivity(intent);
        });
    }

    /**
     * Reloads every time the screen comes to the foreground, including on return from the details
     * screen, so the list shows the latest server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The leading 0 is only passed back to the view; page 1 with size 20 is requested, and no
        // later page is ever loaded.
        mPresenter.getVipRechargeList(0, 1, 20);
    }

    @Override
    public void getVipRechargeList(int pageNum, List<VipRechargeListBean.RowsBean> rows) {
        // The placeholder is shown only when the returned page has no rows.
        findViewById(R.id.rl_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setNewData(rows);
    }
}
