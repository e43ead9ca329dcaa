/*
 * Shows the entry certificate for one event order, identified by the "orderid" intent extra.
 * initView creates the presenter and asks it for the order's certificate list and for the event
 * picture, and the presenter answers through getactivCertificate and queryActivityPic. The first
 * certificate fills the header texts, and each certificate becomes one ViewPager page with a QR
 * code of its captcha; a dot indicator is added only when there is more than one page. Page
 * changes rewrite the entry-code text and its strike-through. The stored picture bean lets a tap
 * on the image open the event details.
 */
package com.zalrivan.app.iart_school.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ActivCertificatePageAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.base.adapter.BasePageAdapter;
import com.zalrivan.app.iart_school.bean.ActivCertificateBean;
import com.zalrivan.app.iart_school.bean.ActivCertificatePageDataBean;
import com.zalrivan.app.iart_school.bean.ActivCertificationPicBean;
import com.zalrivan.app.iart_school.ui.activity.activ.ActivV2DetailsActivity;
import com.zalrivan.app.iart_school.ui.activity.order.contract.ActivCertificateConstract;
import com.zalrivan.app.iart_school.ui.activity.order.presenter.ActivCertificatePresenter;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.DateUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.IndicatorView;
import com.yxing.ScanCodeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动入场凭证
 */
public class ActivCertificateActivity extends BaseActivity<ActivCertificateConstract.ActivCertificatePresenter>
        implements ActivCertificateConstract.ActivCertificateView {

    /**
     * These views are assigned by ActivCertificateActivity_ViewBinding from their layout ids and
     * are set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_code)
    AppCompatTextView tvCode;
    @BindView(R.id.tv_tickettype)
    AppCompatTextView tvTickettype;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_activ)
    AppCompatImageView ivActiv;
    @BindView(R.id.ll_indictor)
    LinearLayoutCompat llIndictor;
    @BindView(R.id.vpage_code)
    ViewPager vpageCode;
    /**
     * Read once in initView and passed unchanged to both presenter requests.
     */
    private String orderId;
    /**
     * Stays null until queryActivityPic runs, which is why the image click checks it first.
     */
    private ActivCertificationPicBean activCertificationPicBean;
    private ArrayList<ActivCertificateBean> activCertificateBeans;
    /**
     * Only created in getactivCertificate when there are at least two certificates.
     */
    private IndicatorView indicatorView;

    /**
     * The "orderid" key must match the one initView reads. The intent is started through
     * ActivityUtils, not through mContext.
     */
    public static void startActivity(Context mContext, String orderid) {
        Intent intent = new Intent(mContext, ActivCertificateActivity.class);
        intent.putExtra("orderid", orderid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_activcertificate;
    }

    /**
     * A new adapter is created on every certificate callback, replacing the earlier one.
     */
    private ActivCertificatePageAdapter activCertificatePageAdapter;

    @Override
    protected void initView() {
        // The presenter must exist before the two requests below. They are sent back to back, and
        // the image click handles the picture result not having arrived yet.
        mPresenter = new ActivCertificatePresenter(this);
        orderId = getIntentString("orderid");
        mPresenter.getActivCertificate(orderId);

        mPresenter.queryActivityPic(orderId);
        setListenner();
    }

    @Override
    public void getactivCertificate(ArrayList<ActivCertificateBean> activCertificateBeans) {
        this.activCertificateBeans = activCertificateBeans;
        ActivCertificateBean activCertificateBean = activCertificateBeans.get(0);
        tvTitle.setText(activCertificateBean.getActivityname());
        // Joins a fixed label and the value, so an address "A" becomes the label followed directly
        // by "A".
        tvAddress.setText(String.format("%s%s", "地址：", activCertificateBean.getAddress()));
        tvCode.setText(String.format("%s%s", "入场码：", activCertificateBean.getCaptcha()));
        // Status 1006 or 1009 draws the code struck through. The strike-through bit is added to
        // the existing paint flags.
        if (activCertificateBean.getTicketstatus() == 1009 ||activCertificateBean.getTicketstatus()==1006){
            tvCode.getPaint().setAntiAlias(true);//抗锯齿
            tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }
        // Ticket types 1000, 1001 and 1002 map to one-, two- and three-person labels. Any other
        // code leaves the text as the layout sets it.
        switch (activCertificateBean.getTickettype()) {
            case 1000:
                tvTickettype.setText("单人票");
                break;
            case 1001:
                tvTickettype.setText("双人票");
                break;
            case 1002:
                tvTickettype.setText("三人票");
                break;
            default:
                break;
        }
        // Shows the number of certificates, so three entries display "3".
        tvCount.setText(String.valueOf(activCertificateBeans.size()));
        tvTime.setText(DateUtils.timeStamp2Date(activCertificateBean.getActivitytime(), null));
        Bitmap bitmap;
        ActivCertificatePageDataBean activCertificatePageDataBean;
        List<ActivCertificatePageDataBean> listBean = new ArrayList<>();
        // Builds one page per certificate, in list order. Each page keeps its status and captcha
        // so the page listener can redraw the code text without going back to the source list.
        for (ActivCertificateBean bean : activCertificateBeans) {
            activCertificatePageDataBean = new ActivCertificatePageDataBean();
            // The QR code encodes the captcha with a logo overlaid. The logo resource is decoded
            // again on every pass of the loop.
            bitmap = ScanCodeConfig.createQRcodeWithLogo(bean.getCaptcha(), BitmapFactory.decodeResource(getResources(), R.drawable.icon_certification_logo));
            activCertificatePageDataBean.setTicketstatus(bean.getTicketstatus());
            activCertificatePageDataBean.setBitmap(bitmap);
            activCertificatePageDataBean.setCaptcha(bean.getCaptcha());
            listBean.add(activCertificatePageDataBean);
        }
        initPageAdapter(listBean);
        // With a single certificate no indicator is built, and llIndictor keeps the visibility set
        // in the layout.
        if (listBean.size() > 1) {
            llIndictor.setVisibility(View.VISIBLE);
            // Unselected dots are drawn at 0.8 alpha. The count equals listBean.size(), since one
            // page was added per certificate.
            indicatorView = initIndicator(llIndictor, activCertificateBeans.size(), 0.8f, getResouceDrawable(R.drawable.indicator_select), getResouceDrawable(R.drawable.indicator_artificationnormal));
        }
    }

    private void initPageAdapter(List<ActivCertificatePageDataBean> listBean) {
        // Binding the adapter to vpageCode lets it report page changes through the listener
        // registered below.
        activCertificatePageAdapter = new ActivCertificatePageAdapter(this, listBean);
        activCertificatePageAdapter.bindViewPage(vpageCode);
        activCertificatePageAdapter.setOnPageChangeListenner(new BasePageAdapter.onPageChangeListenner<ActivCertificatePageDataBean>() {
            @Override
            public void onPageChange(int postion, ActivCertificatePageDataBean activCertificatePageDataBean) {
                // Moves the highlighted dot to the page now shown.
                indicatorView.changeIndicator(postion);
                tvCode.setText(String.format("%s%s", "入场码：", activCertificatePageDataBean.getCaptcha()));
                if (activCertificatePageDataBean.getTicketstatus() == 1009 ||activCertificatePageDataBean.getTicketstatus()==1006){
                    tvCode.getPaint().setAntiAlias(true);//抗锯齿
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                } else {
                    // Unlike the header setup, this branch clears the strike-through bit with & ~,
                    // so a page with another status shown after a struck one is drawn plain. All
                    // other paint flags keep their values.
                    tvCode.getPaint().setFlags(tvCode.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
    }

    /**
     * 加载活动图片
     */
    @Override
    public void queryActivityPic(ActivCertificationPicBean activCertificationPicBean) {
        this.activCertificationPicBean = activCertificationPicBean;
        // Loads the picture into ivActiv with every corner rounded by 5.0f.
        Glide.with(this).load(activCertificationPicBean.getImage()).apply(ConerTranfomerUtils.getAllCorners(5.0f)).into(ivActiv);
    }

    /**
     * Builds an indicator with count dots, the first one selected, and appends it to parentview
     * centered at the bottom with wrap-content size. It returns the view so the caller can move
     * the selection later.
     */
    public IndicatorView initIndicator(ViewGroup parentview, int count, float alpha, Drawable selectDrawable, Drawable normalDrawable) {
        IndicatorView indicatorView = new IndicatorView.Builder()
                .setContext(this)
                .setIndicatorCount(count)
                .setSelectPosition(0)
                .setSelectColor(selectDrawable)
                .setNormalColor(normalDrawable)
                .setNormalAlpha(alpha)
                .builder();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        indicatorView.setLayoutParams(layoutParams);
        parentview.addView(indicatorView);
        return indicatorView;
    }

    private void setListenner() {

    }

    /**
     * The title image closes the screen. The event image opens the details screen for the
     * picture's activity id, but only after queryActivityPic has stored the bean.
     */
    @OnClick({R.id.imagetView_title, R.id.iv_activ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imagetView_title:
                finish();
                break;
            case R.id.iv_activ:
                if (activCertificationPicBean != null) {
                    ActivV2DetailsActivity.startActivity(this, activCertificationPicBean.getActivityid());
                }
                break;
            default:
                break;
        }
    }

}
