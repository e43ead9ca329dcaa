/*
 * Shows five on/off switches for push-notification categories and keeps each one in step with the
 * server through the presenter. initView creates the presenter and asks it for the saved settings.
 * The list it hands back to queryCustomerPushSet paints every matching switch. A tap sends the
 * opposite of the state stored in that switch's view tag. The switch is redrawn only when
 * saveCustomerPushSet(PushStatusBean) delivers the saved record, so the view tags are the one
 * client-side copy of each state, shared by the click handler and setPushStatus.
 */
package com.zalrivan.app.iart_school.ui.activity.person;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.ui.activity.person.contract.PushSetContract;
import com.zalrivan.app.iart_school.ui.activity.person.presenter.PushSetPresenter;
import com.zalrivan.app.iart_school.utils.NotificationUtils;

import java.util.List;

public class PushSetActivity extends BaseActivity<PushSetContract.Presenter> implements PushSetContract.View {
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_notifystatus)
    AppCompatTextView tvNotifystatus;

    @BindView(R.id.iv_systemnotify)
    AppCompatImageView ivSystemnotify;
    @BindView(R.id.iv_couponnotify)
    AppCompatImageView ivCouponnotify;
    @BindView(R.id.iv_msg)
    AppCompatImageView ivMsg;
    @BindView(R.id.iv_replyandlike)
    AppCompatImageView ivReplyandlike;
    @BindView(R.id.iv_interest)
    AppCompatImageView ivInterest;
    @BindView(R.id.back)
    AppCompatImageView back;

    @Override
    protected int setLayout() {
        return R.layout.activity_pushset;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("推送设置");
        // The presenter must exist before the query on the next line and before any tap, since
        // onViewClicked calls it directly.
        mPresenter=new PushSetPresenter(this);
        mPresenter.queryCustomerPushSet();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The notice keeps the visibility the layout gives it unless NotificationUtils reports
        // notifications enabled, in which case GONE also removes its space from the layout.
        if(NotificationUtils.isPermissionOpen(this)){
            tvNotifystatus.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_systemnotify, R.id.iv_couponnotify, R.id.iv_msg, R.id.iv_replyandlike, R.id.iv_interest})
    public void onViewClicked(View view) {
        // status 1000 = on, 1001 = off; push set types 1000..1004
        int nowloadstate;
        switch (view.getId()) {
            case R.id.iv_systemnotify:
                 // A switch with no tag yet, as before the query answers, counts as 1000, so the
                 // first tap sends 1001; a tag of 1001 sends 1000. The tag must be an Integer for
                 // the unboxing cast to work.
                 nowloadstate= ivSystemnotify.getTag()==null?1000:(int)ivSystemnotify.getTag();
                mPresenter.saveCustomerPushSet(nowloadstate==1000?1001:1000,1000);
                break;
            case R.id.iv_couponnotify:
                nowloadstate= ivCouponnotify.getTag()==null?1000:(int)ivCouponnotify.getTag();
                mPresenter.saveCustomerPushSet(nowloadstate==1000?1001:1000,1001);
                break;
            case R.id.iv_msg:
                nowloadstate= ivMsg.getTag()==null?1000:(int)ivMsg.getTag();
                mPresenter.saveCustomerPushSet(nowloadstate==1000?1001:1000,1002);
                break;
            case R.id.iv_replyandlike:
                nowloadstate= ivReplyandlike.getTag()==null?1000:(int)ivReplyandlike.getTag();
                mPresenter.saveCustomerPushSet(nowloadstate==1000?1001:1000,1003);
                break;
            case R.id.iv_interest:
                nowloadstate= ivInterest.getTag()==null?1000:(int)ivInterest.getTag();
                mPresenter.saveCustomerPushSet(nowloadstate==1000?1001:1000,1004);
                break;
        }
    }


    @Override
    public void queryCustomerPushSet(List<PushStatusBean> pushStatusBeanList) {
        // Each record is routed by its type. An empty list leaves every switch untouched, and a
        // later record of the same type overwrites an earlier one.
        for(PushStatusBean pushStatusBean:pushStatusBeanList){
            setPushStatus(pushStatusBean.getPushstatus(),pushStatusBean.getPushsettype());
        }
    }

    @Override
    public void saveCustomerPushSet(PushStatusBean bean) {
        // This is the only path by which a tap changes a switch's icon and tag; until this runs,
        // the switch still shows its old state.
        setPushStatus(bean.getPushstatus(), bean.getPushsettype());
    }

    private void setPushStatus(int pushStatus,int pushSetType){
        // Any status other than 1000 draws the closed icon. The drawable is loaded even when the
        // type matches no case, and then nothing is updated.
        Drawable drawable =getResouceDrawable(pushStatus==1000?R.drawable.icon_switchopen:R.drawable.icon_switchclose);
        switch (pushSetType){
            case 1000:
                // The tag is set together with the image so that the next tap in onViewClicked
                // reads the state now shown.
                ivSystemnotify.setTag(pushStatus);
                ivSystemnotify.setImageDrawable(drawable);
                break;
            case 1001:
                ivCouponnotify.setTag(pushStatus);
                ivCouponnotify.setImageDrawable(drawable);
                break;
            case 1002:
                ivMsg.setTag(pushStatus);
                ivMsg.setImageDrawable(drawable);
                break;
            case 1003:
                ivReplyandlike.setTag(pushStatus);
                ivReplyandlike.setImageDrawable(drawable);
                break;
            case 1004:
                ivInterest.setTag(pushStatus);
                ivInterest.setImageDrawable(drawable);
                break;
        }
    }
}
