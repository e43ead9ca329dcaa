/*
 * Lists the user's VIP memberships and links to the screens that add, buy, recharge, upgrade or
 * inspect them. The list is fetched from the presenter on start, after a successful bind-card
 * result, and whenever an OpenVipEvent arrives on the EventBus. Each result replaces the adapter
 * data and toggles the empty view. Tapping a row opens its details by business id and class code.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UserVipAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.UserVipBean;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.ui.activity.person.contract.UserVipConstract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.UserVipPresenter;
import com.zalrivan.app.iart_school.ui.activity.vip.BindVipCardActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipDetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipRechargeActivity;
import com.zalrivan.app.iart_school.ui.activity.vip.VipUpgradeActivity;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.NormalDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: VIP卡
 */

public class UserVipActivity extends BaseActivity<UserVipPresenter> implements UserVipConstract.UserVipView {

    /**
     * The only request code this screen uses, for the bind-card screen.
     */
    private static final int QUEST_CODE = 1;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private UserVipAdapter userVipAdapter;

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so refreshUserinfo receives events for
        // the whole life of the screen.
        EventBus.getDefault().register(this);
        mPresenter = new UserVipPresenter(this);
        tvToolbartitle.setText("我的会员");
        rvVip.setLayoutManager(new LinearLayoutManager(this));
        // A decoration with all four spacings set to zero.
        rvVip.addItemDecoration(new NormalDecoration(0,0,0,0));
        userVipAdapter = new UserVipAdapter();
        rvVip.setAdapter(userVipAdapter);
        // The first load, made once the adapter is attached so the result can be shown at once.
        mPresenter.queryVip();
        setListenner();
    }

    private void setListenner() {

        userVipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds UserVipBean items, so the cast matches what queryVip supplies.
                // The business id and class code identify the membership on the details screen.
                UserVipBean userVipBean = (UserVipBean) adapter.getItem(position);
                VipDetailsActivity.startActivity(UserVipActivity.this,userVipBean.getBusinessid(),userVipBean.getLclasscode());
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_uservip;
    }

    @OnClick({R.id.rl_back, R.id.tv_tovip,R.id.tv_emptytovip,R.id.tv_addvip,R.id.tv_recharge,R.id.tv_upgrade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_addvip:
                // Only this screen's result is watched, and an OK result requeries the list.
                // Recharge and upgrade are started without a result.
                ActivityUtils.startActivityForResult(this,BindVipCardActivity.class,QUEST_CODE);
                break;
            case R.id.tv_recharge:
                ActivityUtils.startActivity(this, VipRechargeActivity.class);
                break;
            case R.id.tv_upgrade:
                ActivityUtils.startActivity(this, VipUpgradeActivity.class);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_tovip:
            // Both buttons, the one on the list view and the one on the empty view, open the same
            // purchase screen.
            case R.id.tv_emptytovip:
                ActivityUtils.startActivity(this, VipActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryVip(List<UserVipBean> list) {
        // The empty view is hidden with rows and shown again when a later result is empty.
        if(!list.isEmpty()){
            rlEmpty.setVisibility(View.GONE);
        }else{
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // setNewData replaces the whole list, so an empty result clears earlier rows.
        userVipAdapter.setNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserinfo(OpenVipEvent event){
        mPresenter.queryVip();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and the matching request code are required. Other results change
        // nothing.
        if (resultCode==RESULT_OK&&requestCode==QUEST_CODE){
            mPresenter.queryVip();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is required because the bus would otherwise keep a reference to the
        // destroyed activity and deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
