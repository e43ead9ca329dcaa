/*
 * Lists VIP upgrade offers and opens a contact-service popup. initView sets up the list, and then
 * asks the presenter for page 1 with 10 rows. The presenter replies through getVipUpgradeMsg,
 * which replaces the adapter's data. Tapping any row or the service view shows the same
 * ContactServerPop at the bottom of the window.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.VipUpgradeAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.VipUpgradBean;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipUpgradeConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipGradePresenter;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;
import com.zalrivan.app.iart_school.weigets.pop.ContactServerPop;

import java.util.List;

public class VipUpgradeActivity extends BaseActivity<VipUpgradeConstract.VipUpgradePresenter> implements VipUpgradeConstract.VipUpgradeView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    /**
     * One popup is created in initView and reused for every row tap and service tap.
     */
    private ContactServerPop contactServerPop;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    private VipUpgradeAdapter vipUpgradeAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_vipupgrade;
    }

    @Override
    protected void initView() {
        mPresenter = new VipGradePresenter(this);
        tvToolbartitle.setText("全网通会员升级");
        contactServerPop = new ContactServerPop(this);
        rvVip.setLayoutManager(new LinearLayoutManager(this));
        // The decoration gets the arguments 0, 12, 0, 0 and applies them to every row of this
        // list.
        rvVip.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        vipUpgradeAdapter = new VipUpgradeAdapter();
        rvVip.setAdapter(vipUpgradeAdapter);
        // Only the first page of 10 is requested. Nothing on this screen loads further pages.
        mPresenter.getVipUpgradeMsg(1, 10);
        // Listeners are attached after the adapter exists, because setListenner dereferences
        // vipUpgradeAdapter.
        setListenner();
    }

    private void setListenner() {
        vipUpgradeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                contactServerPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });
    }

    @OnClick({R.id.iv_toolbarback, R.id.tv_undstandmore, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishing closes only this screen.
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.tv_undstandmore:
            case R.id.tv_service:
                contactServerPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void getVipUpgradeMsg(List<VipUpgradBean.RowsBean> rows) {
        // setNewData replaces the list instead of appending, so a later call shows only its own
        // rows.
        vipUpgradeAdapter.setNewData(rows);
    }
}
