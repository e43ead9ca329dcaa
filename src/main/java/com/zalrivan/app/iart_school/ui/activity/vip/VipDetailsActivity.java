/*
 * Lets the user pick a VIP duration package. It reads a reference id and a class code from the
 * intent and asks the presenter for that id's packages. getVipDetails shows the packages in a
 * horizontal list, preselects the first one and uses its image as the background. payProductId
 * always holds the selected package and is what the open button passes to VipV2PayActivity once
 * checkState2Login passes. The choose-type button opens ChoseVipTypeActivity for a result, and its
 * "classtxt" text is shown in tvChosetype.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.VipDetailsAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.VipDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipDetailsPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.MineRecordDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员选择充值类型
 */

public class VipDetailsActivity extends BaseActivity<VipDetailsConstract.VipDetailsPresenter> implements VipDetailsConstract.VipDetailsView {
    @BindView(R.id.rv_viplist)
    RecyclerView rvViplist;
    @BindView(R.id.tv_chosetype)
    AppCompatTextView tvChosetype;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.iv_vipbg)
    AppCompatImageView ivVipbg;
    @BindView(R.id.ll_vipbg)
    RelativeLayout llVipbg;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;

    /**
     * Checked in onActivityResult; the launch in onViewClicked passes the same value, 1, written
     * out directly.
     */
    private static final int REQUEST_CODE = 1;
    private VipDetailsAdapter vipDetailsAdapter;
    private String referencevalue;
    /**
     * Product id of the currently selected package. It is set to row 0 on load and replaced on
     * each item tap.
     */
    private String payProductId;
    private String lclasscode;
    /**
     * Last label returned by ChoseVipTypeActivity.
     */
    private String classStr;
    private String classId;


    /**
     * The extra keys "id" and "lclasscode" must match the ones initView reads. The context is used
     * only to build the intent, and ActivityUtils does the launch.
     */
    public static void startActivity(Context context, String referencevalue, String lclasscode) {
        Intent intent = new Intent(context, VipDetailsActivity.class);
        intent.putExtra("id", referencevalue);
        intent.putExtra("lclasscode", lclasscode);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initView() {
        mPresenter = new VipDetailsPresenter(this);
        referencevalue = getIntentString("id");
        lclasscode = getIntentString("lclasscode");
        tvToolbartitle.setText("时长选择");
        mPresenter.getVipDetails(referencevalue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the packages sit in one row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvViplist.setLayoutManager(linearLayoutManager);
        MineRecordDecoration decoration = new MineRecordDecoration(16, 0, 0, 0);
        rvViplist.addItemDecoration(decoration);
        vipDetailsAdapter = new VipDetailsAdapter();
        rvViplist.setAdapter(vipDetailsAdapter);
        setListenner();
    }

    /**
     * On a tap, the method records the tapped product id and sets stat to 0 on every item and to 1
     * on the tapped one. It then hands the same list back to the adapter so it redraws. For
     * example, with three items and a tap on index 2, the stats become 0, 0, 1 and payProductId
     * becomes item 2's id, so exactly one item is marked.
     */
    private void setListenner() {
        vipDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipDetailsBean vipDetailsBean = (VipDetailsBean) adapter.getItem(position);
                payProductId = vipDetailsBean.getProductid();
                List<VipDetailsBean> data = adapter.getData();
                for (VipDetailsBean detailsBean : data) {
                    detailsBean.setStat(0);
                }
                data.get(position).setStat(1);
                // The list object is unchanged, so setNewData is what makes the adapter redraw
                // with the new stat values.
                vipDetailsAdapter.setNewData(data);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_vipdetails;
    }

    @Override
    public void getVipDetails(ArrayList<VipDetailsBean> rows) {
        // Row 0 becomes the default choice. Its product id, its image and stat 1 are set before
        // the adapter gets the list, so the first item appears selected before any tap.
        if (rows.isEmpty()) {
            payProductId = null;
            vipDetailsAdapter.setNewData(rows);
            return;
        }
        payProductId = rows.get(0).getProductid();
        Glide.with(this).load(rows.get(0).getImage()).into(ivVipbg);
        rows.get(0).setStat(1);
        vipDetailsAdapter.setNewData(rows);
    }

    @OnClick({R.id.ll_toolbarlay, R.id.tv_chosetype, R.id.tv_openvip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_toolbarlay:
                finish();
                break;
            case R.id.tv_chosetype:
                //选择充值类型，跳转页面
                Intent intent = new Intent(this, ChoseVipTypeActivity.class);
                intent.putExtra("type", lclasscode);
                // The reply comes back to onActivityResult with request code 1.
                ActivityUtils.startActivityForResult(this, intent, 1);
                break;
            case R.id.tv_openvip:
                //跳转充值页面
                if (checkState2Login()) {
                    VipV2PayActivity.startActivity(this, payProductId, classId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request is handled; the returned "classtxt" string replaces
        // the label, and other results leave it as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            classStr = data.getExtras().getString("classtxt");
            classId = data.getExtras().getString("classid");
            tvChosetype.setText(classStr);
        }

    }
}
