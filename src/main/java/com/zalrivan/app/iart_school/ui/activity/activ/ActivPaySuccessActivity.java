/*
 * Shows the payment-success screen for an activity order. startActivity puts the order id and
 * price into the Intent. initView shows the price and asks the presenter for the order's tickets,
 * and the presenter hands them back through getactivCertificate. That callback fills the header
 * from the first ticket and builds one QR-code page per ticket for the ViewPager. Paging then
 * keeps the code text, its strike-through and the indicator dots in step with the visible ticket.
 * The toolbar buttons go back, open the customer-service web page, or open the order details.
 */
package com.zalrivan.app.iart_school.ui.activity.activ;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ActivCertificatePageAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.adapter.BasePageAdapter;
import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.ActivCertificatePageDataBean;
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivPaySuccessConstract;
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.ActivPaySuccessPresenter;
import com.zalrivan.app.iart_school.ui.activity.order.OrderActivDetailsActivity;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.IndicatorView;
import com.yxing.ScanCodeConfig;

import java.util.ArrayList;
import java.util.List;

public class ActivPaySuccessActivity extends BaseActivity<ActivPaySuccessPresenter> implements ActivPaySuccessConstract.ActivPaySuccessView {

    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_toolbarend)
    AppCompatImageView ivToolbarend;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.vpage_code)
    ViewPager vpageCode;
    @BindView(R.id.ll_indictor)
    LinearLayoutCompat llIndictor;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    /**
     * Holds the list the presenter last delivered. Its size sets the number of indicator dots.
     */
    private ArrayList<ActivCertificateBean> activCertificateBeans;//活动入场券

    /**
     * Created only when there is more than one ticket. Otherwise it stays null.
     */
    private IndicatorView indicatorView; //取票码页面指示灯

    private ActivCertificatePageAdapter activCertificatePageAdapter;

    /**
     * Read from the "id" extra in initView and passed on unchanged to the order-details screen.
     */
    private String orderId;


    /**
     * The context is only used to build the Intent. The "id" and "price" keys must match what
     * initView reads back.
     */
    public static void startActivity(Context context, String orderId, String price) {
        Intent intent = new Intent(context, ActivPaySuccessActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("price", price);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_activpaysuccess;
    }

    @Override
    protected void initView() {
        // The presenter has to exist before the certificate request a few lines below.
        mPresenter = new ActivPaySuccessPresenter(this);
        tvToolbartitle.setVisibility(View.GONE);
        ivToolbarend.setVisibility(View.VISIBLE);
        ivToolbarend.setImageDrawable(getResouceDrawable(R.drawable.icon_v2service));

        orderId = getIntentString("id");
        mPresenter.getActivCertificate(orderId);
        String price = getIntentString("price");
        // For example, the price "99.00" is shown as "支付¥99.00".
        tvPrice.setText(String.format("%s%s", "支付¥", price));


    }


    @OnClick({R.id.iv_back, R.id.tv_todetails, R.id.iv_toolbarend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_toolbarend:  //客服
                openWebView("http://app.academy.example:9090/#/mine/serve");
                break;
            case R.id.tv_todetails://跳到订单详情
                // The details screen gets the same "id" extra. This screen then finishes, so going
                // back from the details does not return here.
                Intent intent = new Intent(this, OrderActivDetailsActivity.class);
                intent.putExtra("id", orderId);
                ActivityUtils.startActivity(intent);
                finish();
                break;
        }
    }


    @Override
    public void getactivCertificate(ArrayList<ActivCertificateBean> activCertificateBeans) {
        this.activCertificateBeans = activCertificateBeans;

        // The list must not be empty, because the header code and start time come from its first
        // ticket.
        ActivCertificateBean activCertificateBean = activCertificateBeans.get(0);
        tvCode.setText(String.format("%s%s", "入场码：", activCertificateBean.getCaptcha()));
        tvTime.setText(DateUtils.timeStamp2Date(activCertificateBean.getEventstartdate(), null));

        // Status 1009 or 1006 marks the ticket invalid. Strike-through is added to the existing
        // paint flags, so the anti-alias set above stays on.
        if (activCertificateBean.getTicketstatus() == 1009 || activCertificateBean.getTicketstatus() == 1006) {
            //已失效
            tvCode.getPaint().setAntiAlias(true);//抗锯齿
            tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        }


        // One page entry is made per ticket, in list order, so page index N is ticket N.
        List<ActivCertificatePageDataBean> datas = new ArrayList<>();
        for (ActivCertificateBean certificateBean : activCertificateBeans) {
            ActivCertificatePageDataBean activCertificatePageDataBean = new ActivCertificatePageDataBean();
            // Each QR code encodes that ticket's captcha with the logo drawable in the centre, and
            // the logo is decoded again for every ticket.
            Bitmap bit = ScanCodeConfig.createQRcodeWithLogo(certificateBean.getCaptcha(), BitmapFactory.decodeResource(getResources(), R.drawable.icon_certification_logo));
            activCertificatePageDataBean.setTicketstatus(certificateBean.getTicketstatus());
            activCertificatePageDataBean.setBitmap(bit);
            activCertificatePageDataBean.setCaptcha(certificateBean.getCaptcha());
            datas.add(activCertificatePageDataBean);
        }


        // The adapter is bound before indicatorView is created below.
        initPageAdapter(datas);

        // Dots appear only for two or more tickets; for example, three tickets give three dots.
        // With a single ticket the indicator container keeps the visibility set by its layout.
        if (datas.size() > 1) {
            llIndictor.setVisibility(View.VISIBLE);
            // Unselected dots are drawn at 0.8 alpha.
            indicatorView = initIndicator(llIndictor,activCertificateBeans.size(), 0.8f, getResouceDrawable(R.drawable.indicator_select),
                    getResouceDrawable(R.drawable.indicator_artificationnormal));
        }


    }


    private void initPageAdapter(List<ActivCertificatePageDataBean> datas) {
        activCertificatePageAdapter = new ActivCertificatePageAdapter(this, datas);
        activCertificatePageAdapter.bindViewPage(vpageCode);
        activCertificatePageAdapter.setOnPageChangeListenner(new BasePageAdapter.onPageChangeListenner<ActivCertificatePageDataBean>() {
            @Override
            public void onPageChange(int currentPosition, ActivCertificatePageDataBean data) {
                // Moves the selected dot to the new page index.
                indicatorView.changeIndicator(currentPosition);
                tvCode.setText(String.format("%s%s", "入场码：", data.getCaptcha()));
                // As in ActivCertificateActivity, paging to a valid ticket clears the strike-through.
                if (data.getTicketstatus() == 1009 || data.getTicketstatus() == 1006) {
                    //已失效
                    tvCode.getPaint().setAntiAlias(true);//抗锯齿
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                } else {
                    // AND-ing with the inverted flag clears only the strike-through bit and leaves
                    // the other paint flags as they were.
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

    }

    /**
     * 页面指示灯  ， alpha为未选中的透明度，selectDrawable为 选中的图片样式，normalDrawable为未选中的图片样式
     */
    public IndicatorView initIndicator(ViewGroup viewGroup, int indicatorCount, float alpha, Drawable selectDrawable, Drawable normalDrawable) {
        IndicatorView indicatorView;
        // The first dot starts selected, which matches the page the ViewPager shows first.
        indicatorView = new IndicatorView.Builder().setContext(this).setIndicatorCount(indicatorCount)
                .setSelectPosition(0)
                .setSelectColor(selectDrawable).setNormalColor(normalDrawable)
                .setNormalAlpha(alpha)
                .builder();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dot row is centred horizontally at the bottom and added as the last child of the
        // given group.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicatorView.setLayoutParams(layoutParams);
        viewGroup.addView(indicatorView);
        return indicatorView;
    }
}
