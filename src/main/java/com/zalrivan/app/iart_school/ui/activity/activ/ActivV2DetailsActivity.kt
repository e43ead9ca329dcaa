/*
 * Shows one activity's details and lets the user share it, collect it or go on to sign up.
 * startActivity stores the activity id under the "id" extra, initView reads it back and asks the
 * presenter for details, and queryActivDetails fills the image, title, address, time, rich-text
 * description, price button and collection icon. activBean stays null until that callback arrives,
 * so the subscribe, sign-up and share actions read its fields through safe calls. Collecting and
 * signing up both pass a login check first, and the collection flag returned by the presenter
 * drives isCollection.
 */
package com.zalrivan.app.iart_school.ui.activity.activ

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.appmanager.AppDataManager
import com.zalrivan.app.iart_school.appmanager.AppManager
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.ActivBean
import com.zalrivan.app.iart_school.bean.CollectionBean
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivV2DetailsConstract
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.ActivV2DetailsPresenter
import com.zalrivan.app.iart_school.utils.ShareUtils
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.weigets.pop.SharePop
import com.zzhoujay.richtext.RichText

public class ActivV2DetailsActivity : BaseActivity<ActivV2DetailsPresenter>(), ActivV2DetailsConstract.ActivV2DetailsView {

    companion object {
        @JvmStatic
        public fun startActivity(context: Context, activId: String) {
            // The "id" key must match the one initView reads with getIntentString.
            var intent = Intent(context, ActivV2DetailsActivity::class.java).apply {
                putExtra("id", activId);
            };
            ActivityUtils.startActivity(intent);
        };
    }

    lateinit var activId :String;

    lateinit var sharePop: SharePop;

    /**
     * Set only by queryActivDetails, and null until the details arrive.
     */
    var activBean: ActivBean? = null;


    override fun initView() {
        mPresenter = ActivV2DetailsPresenter(this);
        activId  = getIntentString("id");

        mPresenter.queryActivDetails(activId)
        sharePop = SharePop(this);

        setListenner();
    }

    private fun setListenner() {
        setOnClickListener(
            *arrayOf(
                findViewById<LinearLayoutCompat>(R.id.llBack),
                findViewById<LinearLayoutCompat>(R.id.llShare),
                findViewById<LinearLayoutCompat>(R.id.llSubscribe),
                findViewById<AppCompatTextView>(R.id.tvSginup)
            )
        ) {
            // The block's receiver is compared against each of the four views to pick the action.
            when (this) {
                this@ActivV2DetailsActivity.findViewById<LinearLayoutCompat>(R.id.llBack) -> {
                    finish();
                }
                this@ActivV2DetailsActivity.findViewById<LinearLayoutCompat>(R.id.llShare) -> {
                    sharePop.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0);
                }
                this@ActivV2DetailsActivity.findViewById<LinearLayoutCompat>(R.id.llSubscribe) -> {
                    // The collect request is sent only when checkState2Login returns true, and
                    // 1004 is passed as given.
                    if(checkState2Login())
                        mPresenter.createCollection(activBean?.activityid, activBean?.productid, 1004);
                };
                this@ActivV2DetailsActivity.findViewById<AppCompatTextView>(R.id.tvSginup) -> {
                    if(checkState2Login()){
                        // A price of exactly 0.0 is passed as true, which marks the activity as
                        // free for the ticket screen.
                        SelectTicketTypeActivity.startActivity(this@ActivV2DetailsActivity, activBean?.price == 0.0,activId);
                    }
                };
            }
        }

        sharePop.setOnShareListenner(object : SharePop.OnShareListenner {
            override fun share(type: String?) {
                // The shared link carries the activity id and, for a logged-in user, their
                // customerid as sharecode. Otherwise sharecode is left empty.
                ShareUtils.getInstance().shareWechatShare(
                    type, activBean?.sharetitle, activBean?.sharesummary,
                    activBean?.shareicon, String.format(
                        "http://h5.share.example:10010/#/active/activeDetail?share=true&activeId=%s&sharecode=%s",
                        activBean?.activityid,
                        if (AppManager.isLogin()) AppDataManager.getUserInfo().customerid else ""
                    )
                )
            }

            // Copies the same link that share sends, built by the same rules.
            override fun copyLink() {
                copy(
                    String.format(
                        "http://h5.share.example:10010/#/active/activeDetail?share=true&activeId=%s&sharecode=%s",
                        activBean?.activityid,
                        if (AppManager.isLogin()) AppDataManager.getUserInfo().customerid else ""
                    )
                )
            }
        })
    }

    override fun setLayout(): Int {
        return R.layout.activity_actovv2details;
    }

    override fun queryActivDetails(activBean: ActivBean?) {
        this.activBean = activBean;

        Glide.with(this).load(activBean?.image).into(findViewById<ImageView>(R.id.iv_topimg));
        findViewById<AppCompatTextView>(R.id.tvTitle).text = activBean?.name;
        findViewById<AppCompatTextView>(R.id.tvAddress).text =
            String.format("%s%s", "地址: ", activBean?.address);
        findViewById<AppCompatTextView>(R.id.tvTime).text =
            String.format("%s%s", "时间: ", activBean?.activitytimedes);
        RichText.from(activBean?.memo)
            .size(Int.MAX_VALUE, Int.MIN_VALUE)
            .bind(this)
            .into(findViewById<TextView>(R.id.tvProfile));
        // Free activities read "报名". Otherwise the price is formatted with %s, so a price of 58.0
        // shows "¥58.0起/人报名". The status check below runs afterwards and overwrites this text for
        // statuses 1002 and 1003.
        findViewById<AppCompatTextView>(R.id.tvSginup).text =
            if (activBean?.price == 0.0) "报名" else String.format(
                "%s%s%s",
                "¥",
                activBean?.price,
                "起/人报名"
            ) ;
        //1002售罄，1003停售
        when (activBean?.activitystatus) {
            1002 -> {
                setBtnStatus("售罄");
            }
            1003 -> {
                setBtnStatus("停售");

            }
        }
        // Only the exact string "Y" counts as collected. Any other value, or null, shows the
        // uncollected icon and text.
        isCollection(activBean?.collection == "Y");
    }

    override fun createCollection(collectionBean: CollectionBean?) {
        // The icon follows the collection value the presenter returns rather than flipping
        // locally, and the toast names that resulting state.
        isCollection(collectionBean?.collection == "Y");
        toast(if (collectionBean?.collection == "Y") "收藏成功" else "取消收藏");
    }

    /**
     * Switches both the icon and the label together, so they always show the same state.
     */
    private fun isCollection(isCollection: Boolean) {
        if (isCollection) {
            findViewById<AppCompatImageView>(R.id.ivSubscribe).setImageDrawable(
                getResouceDrawable(
                    R.drawable.icon_collection
                )
            );
            findViewById<AppCompatTextView>(R.id.tvSubscribe).text = "已收藏";
        } else {
            findViewById<AppCompatImageView>(R.id.ivSubscribe).setImageDrawable(
                getResouceDrawable(
                    R.drawable.icon_uncollection
                )
            );
            findViewById<AppCompatTextView>(R.id.tvSubscribe).text = "收藏";
        }
    }

    /**
     * Disabling the view stops its click from firing, so a sold-out or stopped activity cannot
     * open SelectTicketTypeActivity.
     */
    private fun setBtnStatus(str: String) {
        findViewById<AppCompatTextView>(R.id.tvSginup).text = str;
        findViewById<AppCompatTextView>(R.id.tvSginup).setBackgroundColor(getResourceColor(R.color.gray_ffededed));
        findViewById<AppCompatTextView>(R.id.tvSginup).setTextColor(getResourceColor(R.color.all_99));
        findViewById<AppCompatTextView>(R.id.tvSginup).isEnabled = false;
    }


    override fun isDark(): Boolean {
        return false;
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases RichText's state after the screen it was bound to is destroyed.
        RichText.recycle();
    }
}
