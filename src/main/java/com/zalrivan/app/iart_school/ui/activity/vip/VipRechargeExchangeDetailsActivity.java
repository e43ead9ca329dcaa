/*
 * Shows one recharge-card exchange item and submits the exchange. initView reads the card type,
 * certificate details id, class code and display text from the launching Intent. A card of type
 * 1034 also shows a class picker row, and a class must be chosen before confirming. The picker is
 * ChoseVipTypeActivity, started for a result. onActivityResult stores three class ids, which the
 * confirm click passes to the presenter along with the details id. When the presenter reports
 * success through comfirExchange, an OpenVipEvent is posted and the success screen opens.
 */
package com.zalrivan.app.iart_school.ui.activity.vip;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.event.OpenVipEvent;
import com.zalrivan.app.iart_school.ui.activity.vip.contract.VipRechargeExchangeDetailsConstract;
import com.zalrivan.app.iart_school.ui.activity.vip.presenter.VipRechargeExchangeDetailsPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;

import org.greenrobot.eventbus.EventBus;

public class VipRechargeExchangeDetailsActivity extends BaseActivity<VipRechargeExchangeDetailsConstract.VipRechargeExchangePresenter> implements VipRechargeExchangeDetailsConstract.VipRechargeExchangeView {


    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.tv_productname)
    AppCompatTextView tvProductname;
    @BindView(R.id.tv_profile)
    AppCompatTextView tvProfile;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_workstype)
    AppCompatTextView tvWorkstype;
    @BindView(R.id.ll_worktype)
    LinearLayoutCompat llWorktype;
    /**
     * Passed to the picker under the key "type", so the picker receives the class code rather than
     * the card type.
     */
    private String lclasscode;
    /**
     * The card type from the "type" extra. 1034 is the only value that shows the class row and
     * makes picking a class required.
     */
    private int carType;
    /**
     * Set only by onActivityResult, so it is null until a pick returns. For a 1034 card, a null
     * here is what blocks confirming.
     */
    private String sclassId;
    private String certificatedetailsid;
    private String mclassId;
    private String lclassId;
    /**
     * Compared in onActivityResult to recognise the picker's result.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected int setLayout() {
        return R.layout.activity_viprechargedetails;
    }

    @Override
    protected void initView() {
        // The presenter is created first so that clicks arriving after initView can reach it.
        mPresenter = new VipRechargeExchangeDetailsPresenter(this);
        tvToolbartitle.setText("充值卡兑换");
        carType = getIntentInt("type");
        certificatedetailsid = getIntentString("id");
        lclasscode = getIntentString("lclasscode");
        String title = getIntentString("title");
        String profile = getIntentString("profile");
        String timestr = getIntentString("timestr");
        // For any other type the worktype row keeps whatever visibility the layout gives it.
        if (carType == 1034) {
            llWorktype.setVisibility(View.VISIBLE);
        }
        tvProductname.setText(title);
        // An empty profile is set as empty text without HTML parsing. Any other value goes through
        // Html.fromHtml, so tags in it are rendered as styled text.
        tvProfile.setText("".equals(profile) ? "" : Html.fromHtml(profile));
        tvTime.setText(timestr);
    }

    @OnClick({R.id.iv_toolbarback, R.id.rl_workstype,R.id.tv_comfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbarback:
                finish();
                break;
            case R.id.rl_workstype:
                // Opens the picker for a result. Its answer comes back through onActivityResult
                // with REQUEST_CODE.
                Intent intent = new Intent(VipRechargeExchangeDetailsActivity.this, ChoseVipTypeActivity.class);
                intent.putExtra("type", lclasscode);
                ActivityUtils.startActivityForResult(VipRechargeExchangeDetailsActivity.this,intent,REQUEST_CODE);
                break;
            case R.id.tv_comfir:
                // Only 1034 cards require a picked class. Other types confirm with whatever ids
                // are set, and these stay null if no pick was made.
                if (carType==1034&&sclassId==null){
                    toast("请选择分类");
                    return;
                }
                // The argument order is details id, lclassId, mclassId, sclassId, which is the
                // reverse of the picker keys classidthree, classidtwo, classid.
                mPresenter.comfirExcahnge(certificatedetailsid,lclassId,mclassId,sclassId);
                break;
        }
    }

    // 兑换成功
    @Override
    public void comfirExchange() {
        // The event is posted before the success screen starts, so every OpenVipEvent subscriber
        // is notified. This activity itself is not finished here.
        EventBus.getDefault().post(new OpenVipEvent());
        ActivityUtils.startActivity(VipRechargeExchangeDetailsActivity.this,VipExchangeSuccessActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker fails the RESULT_OK check, so the previously chosen ids and label
        // stay in place.
        if (resultCode==RESULT_OK&&requestCode==REQUEST_CODE){
            // The key mapping is classid to sclassId, classidtwo to mclassId and classidthree to
            // lclassId. classtxt is only displayed.
            sclassId = data.getExtras().getString("classid");
            mclassId = data.getExtras().getString("classidtwo");
            lclassId = data.getExtras().getString("classidthree");
            String classtxt = data.getExtras().getString("classtxt");
            tvWorkstype.setText(classtxt);
        }
    }
}
