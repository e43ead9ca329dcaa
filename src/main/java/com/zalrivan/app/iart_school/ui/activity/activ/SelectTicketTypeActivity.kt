/*
 * Lets the user pick an event date, a ticket type and a quantity for an activity, then passes the
 * choice on to the payment screen. initView asks the presenter for the ticket data, and
 * queryTiketType fills both lists from the first event that has not ended. Taps on either list,
 * and the plus and minus buttons, update shared fields: productId, tiketType, time, currentPrice,
 * currentLimitCount and currentCount. changeCount is the single path that refreshes the quantity
 * buttons, the count text and the total price.
 */
package com.zalrivan.app.iart_school.ui.activity.activ

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.TiketDateAdapter
import com.zalrivan.app.iart_school.adapter.TiketTypeAdapter
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.SelectTiketTypeBean
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.activ.contract.SelectTicketTypeConstract
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.SelectTiketTypePresenter
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.weigets.decoretion.HomeHotCursorDecoration
import kotlinx.android.synthetic.main.activity_selecttickettype.*

/**
 * Describe: 选择票类型
 */
class SelectTicketTypeActivity : BaseActivity<SelectTiketTypePresenter>(), SelectTicketTypeConstract.SelectTicketTypeView {
    // Read from the "id" intent extra in initView and sent both to the presenter query and to the
    // payment screen.
    lateinit var activityId: String
    // Starts at 1. Date and type taps reset it to 1, and changeCount keeps it in step with
    // tvCount.
    var currentCount: Int = 1
    var currentPrice = 0.0
    var currentTotalPrice = 0.0
    // Stays 0 until ticket data arrives. It is the upper bound the plus button and changeCount
    // check against.
    var currentLimitCount = 0
    lateinit var productId: String
    // Nullable because tvNext opens the payment screen only when a ticket type has been set.
    var tiketType: Int? = null
    // The event time of the chosen date. It stays empty until queryTiketType or a date tap sets
    // it.
    var time = ""
    lateinit var tiketTypeAdapter: TiketTypeAdapter
    lateinit var tiketDateAdapter: TiketDateAdapter
    lateinit var selectTiketTypeBean: SelectTiketTypeBean

    companion object {
        @JvmStatic
        fun startActivity(context: Context, isFree: Boolean, activId: String) {
            // Only activId goes into the intent, under the key "id" that initView reads back.
            val intent = Intent(context, SelectTicketTypeActivity::class.java)
            intent.putExtra("id", activId)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initView() {
        activityId = getIntentString("id")
        mPresenter = SelectTiketTypePresenter(this)
        // The adapters must be assigned before queryTiketType runs, because that callback writes
        // to both of them.
        mPresenter.queryTiketType(activityId)
        tiketDateAdapter = TiketDateAdapter()
        rvDate.layoutManager = LinearLayoutManager(this)
        rvDate.addItemDecoration(HomeHotCursorDecoration(0, 12, 0, 0))

        rvDate.adapter = tiketDateAdapter

        tiketTypeAdapter = TiketTypeAdapter()
        rvTicketType.layoutManager = LinearLayoutManager(this)
        rvTicketType.addItemDecoration(HomeHotCursorDecoration(0, 12, 0, 0))
        rvTicketType.adapter = tiketTypeAdapter


        // This must come after both adapters are assigned, since it registers listeners on them.
        // Touching an unassigned lateinit property would throw.
        setListenner()
    }

    private fun setListenner() {
        setOnClickListener(ivToolbarback, ivLess, ivAdd, tvNext) {
            when (this) {
                ivToolbarback -> {
                    finish()
                }
                ivLess -> {
                    // The count never drops below 1. For example, pressing minus at 1 calls
                    // changeCount(1) again.
                    if (currentCount - 1 <= 0) {
                        ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_lessdisenable))
                        changeCount(1)
                    } else {
                        changeCount(currentCount - 1)
                    }
                }
                ivAdd -> {
                    // The count is clamped to the limit. With limit 5, a count of 3 becomes 4,
                    // while a count of 4 becomes 5 and disables plus.
                    if (currentCount + 1 >= currentLimitCount) {
                        ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_adddisenable))
                        changeCount(currentLimitCount)
                    } else {
                        changeCount(currentCount + 1)
                    }
                }

                tvNext -> {
                    // Inside run, `this` is the non-null tiketType value. That is why the outer
                    // fields are qualified with the activity label.
                    tiketType?.run {
                        ActivV2PayActivity.startActivity(
                                this@SelectTicketTypeActivity,
                                this@SelectTicketTypeActivity.activityId,
                                this@SelectTicketTypeActivity.productId,
                                tvTitle.text.toString(),
                                tvAddress.text.toString(),
                                this,
                                this@SelectTicketTypeActivity.currentCount,
                                this@SelectTicketTypeActivity.currentLimitCount,
                                this@SelectTicketTypeActivity.time,
                                this@SelectTicketTypeActivity.currentTotalPrice.toFloat())
                    }
                }

            }
        }

        //日期选择事件
        tiketDateAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val data = adapter?.getItem(position) as SelectTiketTypeBean.ActivityevensBean
                // A date tap uses the first price entry of that event as the current ticket type.
                // changeChoseDate then loads that event's prices into the type list.
                time = data.eventtime
                tiketType = data.activityprices[0].tickettype
                changeTiketType(adapter, position)
                // This resets the count to 1 and takes the product, price and limit from the
                // event's first price entry before reloading the type list.
                changeChoseDate(adapter as TiketDateAdapter, position)
            }
        })

        //类型选择事件
        tiketTypeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val data = adapter?.getItem(position) as SelectTiketTypeBean.ActivityevensBean.ActivitypricesBean
                // A type tap replaces all pricing state first, so the changeCount(1) below works
                // out the total with the new price and limit.
                this@SelectTicketTypeActivity.productId = data.productid
                this@SelectTicketTypeActivity.currentLimitCount = data.limitnumber
                this@SelectTicketTypeActivity.currentPrice = data.sellingprice
                this@SelectTicketTypeActivity.tiketType = data.tickettype
                changeTiketType(adapter, position)
                changeCount(1)
            }
        })
    }

    // Receives the presenter's result and selects the default event and price.
    override fun queryTiketType(selectTiketTypeBean: SelectTiketTypeBean) {
        this.selectTiketTypeBean = selectTiketTypeBean
        var activityevant = SelectTiketTypeBean.ActivityevensBean()
        val mSize = this.selectTiketTypeBean.activityevens.size
        // This picks the first event whose isEnd is false and tells the date adapter which row
        // starts as chosen. If every event has ended or the list is empty, the freshly constructed
        // bean stays in place.
        if (mSize > 0) {
            for (position in 0 until mSize) {
                if (!this.selectTiketTypeBean.activityevens[position].isEnd) {
                    activityevant = this.selectTiketTypeBean.activityevens[position]
                    tiketDateAdapter.setFirstChosePosition(position)
                    break
                }
            }
        }

        // The defaults come from price entry 0 of the chosen event, the same entry that a date tap
        // later uses.
        productId = activityevant.activityprices?.get(0)?.productid.toString()
        time = activityevant.eventtime
        tiketType = activityevant.activityprices[0]?.tickettype
        this.currentPrice = activityevant.activityprices[0].sellingprice
        this.currentLimitCount = activityevant.activityprices[0]?.limitnumber!!
        tvTitle.text = this.selectTiketTypeBean.name
        tvAddress.text = String.format("%s%s", "地址: ", this.selectTiketTypeBean.address)
        tiketTypeAdapter.setNewData(activityevant.activityprices)
        tiketDateAdapter.setNewData(this.selectTiketTypeBean.activityevens)
        // Refreshes the buttons and total for the count still held, which is 1 on first load.
        changeCount(this.currentCount)
    }

    /**
     * 改变选中的日期和数量
     */
    fun changeChoseDate(tiketDateAdapter: TiketDateAdapter, position: Int) {
        // currentLimitCount is updated before changeCount runs, so the button states reflect the
        // new event's limit.
        val data = tiketDateAdapter.getItem(position)
        currentCount = 1
        productId = data?.activityprices?.get(0)?.productid.toString()
        currentPrice = data?.activityprices?.get(0)?.sellingprice!!
        currentLimitCount = data.activityprices?.get(0)?.limitnumber!!
        changeCount(currentCount)
        tiketTypeAdapter.setNewData(data.activityprices)
    }

    /**
     * 改变数量
     */
    fun changeCount(count: Int) {
        // For example, with limit 3: a count of 1 disables minus, 2 enables both buttons, and 3
        // disables plus. Other counts, such as one above the limit, leave the buttons unchanged
        // but still update the text and total.
        if (count == 1) {
            ivLess.isEnabled = false
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_lessdisenable))
            // With a limit of 1, both buttons end up disabled.
            if (currentLimitCount == 1) {
                ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_adddisenable))
                ivAdd.isEnabled = false
            } else {
                ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_add))
                ivAdd.isEnabled = true
            }
        } else if (count in 2..(currentLimitCount - 1)) {
            ivLess.isEnabled = true
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_less))
            ivAdd.isEnabled = true
            ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_add))

        } else if (count == currentLimitCount) {
            ivAdd.isEnabled = false
            ivAdd.setImageDrawable(getResouceDrawable(R.drawable.icon_adddisenable))
            ivLess.setImageDrawable(getResouceDrawable(R.drawable.icon_less))
            ivLess.isEnabled = true

        }
        tvCount.text = count.toString()
        currentCount = count
        // The total is count times unit price. For example, 3 × 25.0 gives 75.0.
        changeTotalPrice(currentCount.toDouble() * this.currentPrice)
    }

    /**
     * 改变票类型
     */
    fun changeTiketType(baseQuickAdapter: BaseQuickAdapter<*, *>?, position: Int) {
        // Every row in the list is first restyled as unselected, and then the row at `position` is
        // styled as selected.
        if (baseQuickAdapter is TiketTypeAdapter) {
            baseQuickAdapter.run {
                val mSize = itemCount
                if (mSize > 0) {
                    for (position in 0 until mSize) {
                        // The casts are nullable, so a row without a bound view is skipped.
                        var layout = getViewByPosition(rvTicketType, position, R.id.ll_tikettype) as RelativeLayout?
                        var tvTitle = getViewByPosition(rvTicketType, position, R.id.tv_tikettype) as AppCompatTextView?
                        var tvPrice = getViewByPosition(rvTicketType, position, R.id.tv_price) as AppCompatTextView?
                        layout?.setBackgroundResource(R.drawable.roundrect4_grayf7_stork_bg)
                        tvTitle?.setTextColor(getResourceColor(R.color.while_ff3333))
                        tvPrice?.setTextColor(getResourceColor(R.color.while_ff3333))
                    }

                }

                // Only currently bound rows have views, so these lookups use the row that was just
                // tapped.
                var layout = getViewByPosition(rvTicketType, position, R.id.ll_tikettype) as RelativeLayout
                var tvTitle = getViewByPosition(rvTicketType, position, R.id.tv_tikettype) as AppCompatTextView
                var tvPrice = getViewByPosition(rvTicketType, position, R.id.tv_price) as AppCompatTextView
                layout.setBackgroundResource(R.drawable.round_stork_red2f4_bg)
                tvTitle.setTextColor(getResourceColor(R.color.red_f62625))
                tvPrice.setTextColor(getResourceColor(R.color.red_f62625))
            }
        } else if(baseQuickAdapter is TiketDateAdapter){
            baseQuickAdapter.run {
                val mSize = itemCount
                if (mSize > 0) {
                    for (position in 0 until mSize) {
                        val data = getItem(position)
                        if (data != null) {
                            // Rows for ended events are skipped, so their existing styling stays
                            // as it is.
                            if (!data.isEnd) {
                                var tv = getViewByPosition(rvDate, position, R.id.tv_date) as AppCompatTextView?
                                tv?.setTextColor(getResourceColor(R.color.while_ff3333))
                                tv?.setBackgroundResource(R.drawable.roundrect4_grayf7_stork_bg)
                            }
                        }
                    }
                }
                // The tapped date is highlighted after the reset loop, so it ends up as the only
                // red date.
                var tv = getViewByPosition(rvDate, position, R.id.tv_date) as AppCompatTextView?
                tv?.setTextColor(getResourceColor(R.color.red_f62625))
                tv?.setBackgroundResource(R.drawable.round_stork_red2f4_bg)
            }
        }
    }

    /**
     * 改变总价格
     */
    fun changeTotalPrice(totalPrice: Double) {
        // Stored here so the next-step button passes the same total that the user sees, converted
        // to Float.
        currentTotalPrice = totalPrice
        // Shows the raw Double text, such as "75.0", with no currency formatting.
        tvPrice.text = totalPrice.toString()
    }

    override fun setLayout(): Int {
        // The layout whose synthetic views (rvDate, rvTicketType, tvCount, tvPrice and others) are
        // used throughout the activity.
        return R.layout.activity_selecttickettype
    }
}
