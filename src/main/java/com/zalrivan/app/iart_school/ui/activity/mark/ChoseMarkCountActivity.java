/*
 * Drives a screen where the user picks a purchase package for one scheduling and a quantity, then
 * confirms to go to payment. The scheduling id comes from the "id" intent extra and is sent to two
 * presenter queries. Their results arrive through the two querySchedulingInfo callbacks: the
 * package list fills the RecyclerView, and the course info fills the header. Picking a package,
 * whether the first one on load or a tapped row, sets productId, limitCount and singlePrice and
 * resets the quantity to 1. changeCount keeps currentCount, the plus/minus buttons and totalPrice
 * in step, and confirm hands these values to MarkPayActivity.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ChoseMarkCountAdapter;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.MarkChoseCountBean;
import com.zalrivan.app.iart_school.bean.MarkInfoBean;
import com.zalrivan.app.iart_school.ui.activity.mark.contract.ChoseMarkCountContract;
import com.zalrivan.app.iart_school.ui.activity.mark.presenter.ChoseMarkCountPresenter;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChoseMarkCountActivity extends BaseActivity<ChoseMarkCountPresenter> implements ChoseMarkCountContract.ChoseMarkCountView {

    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_productname)
    AppCompatTextView tvProductname;
    @BindView(R.id.rvcount)
    RecyclerView rvcount;
    @BindView(R.id.tv_toolbartitle)
    AppCompatTextView tvToolbartitle;
    @BindView(R.id.iv_less)
    AppCompatImageView ivLess;
    @BindView(R.id.tv_count)
    AppCompatTextView tvCount;
    @BindView(R.id.iv_add)
    AppCompatImageView ivAdd;


    private ChoseMarkCountAdapter choseMarkCountAdapter;
    private String productId;
    /**
     * Upper bound that changeCount clamps the quantity to; taken from the currently selected
     * package.
     */
    private int limitCount;//限购
    private double singlePrice;
    /**
     * Recomputed only in changeCount as currentCount × singlePrice, so it always matches the
     * displayed count when confirm reads it.
     */
    private double totalPrice;
    /**
     * After any changeCount call this lies in 1..limitCount, provided limitCount is at least 1.
     */
    private int currentCount;//当前选择数量
    private MarkInfoBean markInfoBean;
    /**
     * Read from the "id" extra and passed to both presenter queries.
     */
    private String schedulingid;


    /**
     * The extra key "id" must match the key initView reads with getIntentString.
     */
    public static void startActivity(Context context,String id) {
        Intent intent = new Intent(context, ChoseMarkCountActivity.class);
        intent.putExtra("id",id);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_chosemarkcount;
    }

    @Override
    protected void initView() {
        tvToolbartitle.setText("选择套餐");
        schedulingid = getIntentString("id");
        // The presenter must exist before the two queries below, which are made through it.
        mPresenter = new ChoseMarkCountPresenter(this);
        mPresenter.queryByScheduling(schedulingid);//查询排课信息
        mPresenter.querySchedulingInfo(schedulingid);//查询课程信息
        choseMarkCountAdapter = new ChoseMarkCountAdapter();
        rvcount.setLayoutManager(new LinearLayoutManager(this));
        rvcount.addItemDecoration(new HomeHotCursorDecoration(0, 12, 0, 0));
        rvcount.setAdapter(choseMarkCountAdapter);
        setListenner();

    }

    private void setListenner() {

        choseMarkCountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemCount = adapter.getItemCount();
                MarkChoseCountBean item = (MarkChoseCountBean) adapter.getItem(position);
                // Apply the tapped package's limit and price first, which also resets the count to
                // 1, then restyle the rows.
                changeLimitAndPric(item);
                changeClickStatus(adapter, itemCount, position);

            }
        });
    }

    /**
     * Resets every row to the unselected style, then highlights the tapped row. getViewByPosition
     * looks up views among the rows currently laid out, so rows without a bound view are skipped.
     */
    private void changeClickStatus(BaseQuickAdapter adapter, int itemCount, int position) {
        for (int i = 0; i < itemCount; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) adapter.getViewByPosition(rvcount, i, R.id.ll_tikettype);
            AppCompatTextView tikettypetv = (AppCompatTextView) adapter.getViewByPosition(rvcount, i, R.id.tv_tikettype);
            AppCompatTextView tvprice = (AppCompatTextView) adapter.getViewByPosition(rvcount, i, R.id.tv_price);
            if (relativeLayout == null || tikettypetv == null || tvprice == null) {
                continue;
            }
            relativeLayout.setBackgroundResource(R.drawable.roundrect4_grayf7_stork_bg);
            tikettypetv.setTextColor(getResourceColor(R.color.while_ff3333));
            tvprice.setTextColor(getResourceColor(R.color.while_ff3333));
        }
        // The tapped row was just clicked, so it is among the laid-out rows that getViewByPosition
        // can find.
        RelativeLayout relativeLayout = (RelativeLayout) adapter.getViewByPosition(rvcount, position, R.id.ll_tikettype);
        AppCompatTextView tikettypetv = (AppCompatTextView) adapter.getViewByPosition(rvcount, position, R.id.tv_tikettype);
        AppCompatTextView tvprice = (AppCompatTextView) adapter.getViewByPosition(rvcount, position, R.id.tv_price);
        relativeLayout.setBackgroundResource(R.drawable.round_stork_red2f4_bg);
        tikettypetv.setTextColor(getResourceColor(R.color.red_f62625));
        tvprice.setTextColor(getResourceColor(R.color.red_f62625));
    }


    @OnClick({R.id.iv_less, R.id.iv_add, R.id.iv_back, R.id.tv_comfir})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_less:
                // No bounds check here; changeCount clamps, so a count that drops from 1 to 0 is
                // pulled back to 1.
                currentCount--;
                changeCount(currentCount);
                break;
            case R.id.iv_add:
                currentCount++;
                changeCount(currentCount);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comfir:
                // markInfoBean is assigned only by the course-info callback. Confirming before
                // that callback arrives does nothing.
                if (markInfoBean == null) {
                    break;
                }
                // Hands over the selected package id, course name, limit, clamped count and total
                // computed for that count.
                MarkPayActivity.startActivity(this, productId, markInfoBean.getName(), limitCount, currentCount, totalPrice);
                break;
            default:
                break;
        }
    }

    @Override
    public void querySchedulingInfo(List<MarkChoseCountBean> markChoseCountBeans) {
        // A null or empty list changes nothing, so productId, limitCount and singlePrice keep
        // their previous values.
        if (markChoseCountBeans != null && !markChoseCountBeans.isEmpty()) {
            // The first package's limit and price are applied by default, but its row is not
            // highlighted until it is tapped.
            changeLimitAndPric(markChoseCountBeans.get(0));
            choseMarkCountAdapter.setNewData(markChoseCountBeans);
        }
    }

    @Override
    public void querySchedulingInfo(MarkInfoBean markInfoBean) {
        // Kept so that confirm can read the course name; confirm stays inert until this is set.
        this.markInfoBean = markInfoBean;
        Glide.with(this).load(markInfoBean.getTeacherimg()).into(ivHeadimg);
        tvProductname.setText(markInfoBean.getName());
    }

    private void changeLimitAndPric(MarkChoseCountBean markChoseCountBean) {
        productId = markChoseCountBean.getProductid();
        limitCount = markChoseCountBean.getLimitcount();
        singlePrice = markChoseCountBean.getSellingprice();
        // Every package change restarts the quantity at 1, so the total starts at one unit's
        // price.
        changeCount(1);

    }

    private void changeCount(int index) {

        // Counts of 1 or less snap to 1 and disable minus; plus is also disabled when the limit is
        // exactly 1, because no higher count is allowed.
        if (index <= 1) {
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_lessdisenable));
            ivLess.setEnabled(false);
            if (limitCount == 1) {
                ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_adddisenable));
                ivAdd.setEnabled(false);
            } else {
                ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_add));
                ivAdd.setEnabled(true);
            }
            currentCount = 1;
        } else if (index < limitCount) {
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_less));
            ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_add));
            ivAdd.setEnabled(true);
            ivLess.setEnabled(true);
            currentCount = index;
        } else if (index >= limitCount) {
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_less));
            ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_adddisenable));
            ivAdd.setEnabled(false);
            ivLess.setEnabled(true);
            currentCount = limitCount;
        }

        tvCount.setText(String.valueOf(currentCount));
        // For example, 3 × 25.0 gives 75.0; only the clamped count is used.
        totalPrice = currentCount * singlePrice;


    }

}
