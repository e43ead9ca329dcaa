/*
 * Shows a two-column grid of teachers with keyword search, a category popup, a sort popup,
 * pull-to-refresh and load-more. Every list request goes through the presenter's queryTeacherList
 * with the shared paging, filter and sort fields, and its results arrive in queryTeacherlist.
 * Follow state is handled in two steps: a row tap stores that row's bean and its two text views,
 * and a later presenter reply or a "subscribe" bus event restyles those cached views. The bus
 * observer is registered in setListenner and must be removed in onDestroy.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.ArtistListAdapter
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.AllTypeBean
import com.zalrivan.app.iart_school.bean.ArthomeSubscribeBean
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.arthome.ArtHomeV2Activity
import com.zalrivan.app.iart_school.ui.activity.couorse.contract.ArtistConstract
import com.zalrivan.app.iart_school.ui.activity.couorse.presenter.ArtistPayPresenter
import com.zalrivan.app.iart_school.utils.LiveDataBus
import com.zalrivan.app.iart_school.utils.NumberUtils
import com.zalrivan.app.iart_school.utils.RvFootViewUtils
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.utils.newblankj.StringUtils
import com.zalrivan.app.iart_school.weigets.pop.ArtHomeSortPop
import com.zalrivan.app.iart_school.weigets.pop.ArtistTypePop
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager
import kotlinx.android.synthetic.main.activity_artist.*

class ArtistActivity : BaseActivity<ArtistPayPresenter>(), ArtistConstract.ArtistView {
    override fun setLayout(): Int = R.layout.activity_artist
    override fun initView() {
        // The presenter has to exist before the two queries below. The first teacher request uses
        // type 0 and page 1 with size 10, no keyword, null filter codes, null sort and order
        // "desc".
        mPresenter = ArtistPayPresenter(this)
        mPresenter.queryLclassList()
        mPresenter.queryTeacherList(0, null, pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
        rvSecondlevel.layoutManager = GridLayoutManager(this, 2)
        artistlistAdapyter = ArtistListAdapter()
        artistlistAdapyter.setFooterView(RvFootViewUtils.getFootView(this, 12))
        rvSecondlevel.adapter = artistlistAdapyter
        // queryTeacherlist hands every result to this manager, so it must be set before the first
        // response arrives.
        refreshManager = RefreshManager(smartTeacher, artistlistAdapyter)

        // Both popups have to be created before setListenner runs, because it attaches listeners
        // to them. Touching these lateinit fields any earlier would throw
        // UninitializedPropertyAccessException.
        artistTypePop = ArtistTypePop(this)
        artHomeSortPop = ArtHomeSortPop(this)
        setListenner()
    }

    private fun setListenner() {
        subscribeObserver = Observer {
            // The three fields are assigned only in the row click handlers. A bus event that
            // arrives before any row was tapped is therefore ignored rather than allowed to throw
            // on a lateinit access.
            if (this::tvSubscribe.isInitialized && this::tvFanshCount.isInitialized && this::rowsBean.isInitialized) {
                subScribe(it)
            }
        }
        // observeForever is not tied to the activity lifecycle, so the observer stays attached
        // until onDestroy removes it.
        LiveDataBus.get().with("subscribe", Boolean::class.java).observeForever(subscribeObserver)
        setOnClickListener(ivSeacher, ll_arttype, ll_sort) {
            when (this) {
                ivSeacher -> {
                    // The search button clears only the sub-category filter and its label, and
                    // keeps lclassCode, mclasscode, sort and order. It sends the raw text even
                    // when it is empty, whereas refresh sends null for an empty box.
                    sclasscode = null
                    tv_arttype.text = "艺术类别"
                    pageNum = 1
                    mPresenter.queryTeacherList(1, etSearch.text.toString(), pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
                }
                ll_arttype -> {//类别
                    ll_mask.visibility = View.VISIBLE
                    iv_arttype.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up))
                    artistTypePop.showAsDropDown(ll_ceilingbottom)

                }
                ll_sort -> {//排序
                    ll_mask.visibility = View.VISIBLE
                    iv_sort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_up))
                    artHomeSortPop.showAsDropDown(ll_ceilingbottom)
                }
            }
        }

        artistTypePop.setOnDismissListener {
            ll_mask.visibility = View.GONE
            iv_arttype.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown))
        }
        // The callback parameters shadow the fields, which is why the assignments use this. A new
        // sort always restarts at page 1 with type 1.
        artHomeSortPop.setOnCompletelistenner { sort, order, content ->
            this.sort = sort
            this.order = order
            tv_sort.text = content
            pageNum = 1
            mPresenter.queryTeacherList(1, etSearch.text.toString(), pageNum, 10, lclassCode, mclasscode, sclasscode, this.sort, this.order)
        }
        artHomeSortPop.setOnDismissListener {
            ll_mask.visibility = View.GONE
            iv_sort.setImageDrawable(getResouceDrawable(R.drawable.icon_v2_dropdown))
        }
        ivToolbarback.setOnClickListener {
            finish()
        }
        // Refresh resets to page 1 with type 1. An empty search box becomes a null keyword, so the
        // list returns to the unfiltered state.
        smartTeacher.setOnRefreshListener {
            //恢复
            pageNum = 1
            if (StringUtils.isEmpty(etSearch.text.toString())) {
                mPresenter.queryTeacherList(1, null,
                        pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
            } else {
                mPresenter.queryTeacherList(1, etSearch.text.toString(),
                        pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
            }
        }
        // Load-more increments pageNum before the request and tags it type 2. The two branches
        // differ only in whether the keyword is null.
        smartTeacher.setOnLoadMoreListener {
            if (StringUtils.isEmpty(etSearch.text.toString())) {
                pageNum++
                mPresenter.queryTeacherList(2, null,
                        pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
            } else {
                pageNum++
                mPresenter.queryTeacherList(2, etSearch.text.toString(),
                        pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
            }
        }
        // The listener returns true for every editor action, so actions other than search are
        // consumed too, without running a query.
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tv_arttype.text = "艺术类别"
                    sclasscode = null
                    pageNum = 1
                    mPresenter.queryTeacherList(1, etSearch.text.toString(), pageNum, 10, lclassCode, mclasscode, sclasscode, sort, order)
                }
                return true
            }
        })
        // The bean and the follow/fan-count views are cached before the detail screen opens, so a
        // later "subscribe" bus event can update this exact row. The teacher id is passed under
        // the key "id".
        artistlistAdapyter.setOnItemClickListener { adapter, _, position ->
            rowsBean = adapter.getItem(position) as TeacherV2ListBean.RowsBean
            tvSubscribe = adapter.getViewByPosition(rvSecondlevel, position, R.id.tv_subscribe) as AppCompatTextView
            tvFanshCount = adapter.getViewByPosition(rvSecondlevel, position, R.id.tv_funcount) as AppCompatTextView
            val intent = Intent(this@ArtistActivity, ArtHomeV2Activity::class.java)
            intent.putExtra("id", rowsBean.teacherid)
            ActivityUtils.startActivity(intent)
        }
        // The child-click handler only acts after checkState2Login passes. It caches the same row
        // data as a plain click, and then the presenter's reply is applied through subscribe.
        artistlistAdapyter.setOnItemChildClickListener { adapter, _, position ->
            if (checkState2Login()) {
                rowsBean = adapter.getItem(position) as TeacherV2ListBean.RowsBean
                tvSubscribe = adapter.getViewByPosition(rvSecondlevel, position, R.id.tv_subscribe) as AppCompatTextView
                tvFanshCount = adapter.getViewByPosition(rvSecondlevel, position, R.id.tv_funcount) as AppCompatTextView
                mPresenter.subScribe(rowsBean.teacherid, 1000)
            }
        }
        // Choosing a category replaces sclasscode and restarts at page 1. The current keyword and
        // sort stay in effect.
        artistTypePop.setOnArttypeChoseeListenner { sclasscode, content ->
            this.sclasscode = sclasscode
            tv_arttype.text = content
            pageNum = 1
            mPresenter.queryTeacherList(1, etSearch.text.toString(), pageNum, 10, lclassCode, mclasscode, this.sclasscode, sort, order)
        }
    }

    private lateinit var subscribeObserver: Observer<Boolean>

    override fun onDestroy() {
        // The guard prevents a throw if the activity is destroyed before setListenner assigned the
        // observer.
        if (this::subscribeObserver.isInitialized) {
            LiveDataBus.get().with("subscribe", Boolean::class.java).removeObserver(subscribeObserver)
        }
        super.onDestroy()
    }

    lateinit var tvSubscribe: AppCompatTextView//关注按钮
    lateinit var tvFanshCount: AppCompatTextView//粉丝数量
    lateinit var rowsBean: TeacherV2ListBean.RowsBean
    // The bus observer calls this. true adds one fan and shows the followed style, and false
    // removes one fan and shows the follow style.
    fun subScribe(isSubscribe: Boolean) {
        changeFanshCount(isSubscribe)
        changeSubscribe(isSubscribe)
    }

    override fun queryTeacherlist(type: Int, rowsBeans: List<TeacherV2ListBean.RowsBean>?) {
        // After the manager applies the data, the empty view is shown whenever the adapter holds
        // no items, for example when a fresh search returns zero rows.
        refreshManager.changeData(type, rowsBeans)
        if (artistlistAdapyter.data.size <= 0) rlEmptyview.visibility = View.VISIBLE
        else rlEmptyview.visibility = View.GONE
    }

    override fun queryLclasslist(allTypeBeans: MutableList<AllTypeBean>?) {
    }

    override fun subscribe(arthomeSubscribeBean: ArthomeSubscribeBean?) {
        // Only subscribe == "1" counts as followed. Any other value, or a null bean, is treated as
        // unfollowed and lowers the fan count by one.
        changeFanshCount(arthomeSubscribeBean?.subscribe == "1")
        changeSubscribe(arthomeSubscribeBean?.subscribe == "1")
    }

    // Each call moves the count by exactly one in the given direction, without checking the
    // previous state. For example, fanscount 9 with true becomes 10, and the formatted value is
    // written to the cached view.
    fun changeFanshCount(isSubScribe: Boolean) {
        if (isSubScribe) {
            rowsBean.fanscount++
            tvFanshCount.text = NumberUtils.getformatNumber(rowsBean.fanscount)
        } else {
            rowsBean.fanscount--
            tvFanshCount.text = NumberUtils.getformatNumber(rowsBean.fanscount)
        }
    }

    /**
     * 关注操作
     */
    private fun changeSubscribe(issubscribe: Boolean) {
        // The text, background and text colour change together, so the row always shows one
        // consistent state.
        if (issubscribe) {//关注
            tvSubscribe.text = "已关注"
            tvSubscribe.background = getResouceDrawable(R.drawable.round4_r12_ed)
            tvSubscribe.setTextColor(getResourceColor(R.color.gray_ff9999))
        } else {//取消关注
            tvSubscribe.text = "关注"
            tvSubscribe.background = getResouceDrawable(R.drawable.round4_r12_red_bg)
            tvSubscribe.setTextColor(getResourceColor(R.color.white))
        }
    }

    // All query paths share this page counter. Search, category, sort and refresh reset it to 1,
    // and load-more increments it.
    var pageNum = 1

    var mclasscode: String? = null
    var sclasscode: String? = null
    // sort stays null until the sort popup reports a choice, while order starts as "desc".
    private var sort: String? = null
    var lclassCode: String? = null
    private var order = "desc"

    lateinit var refreshManager: RefreshManager<TeacherV2ListBean.RowsBean>
    lateinit var artistlistAdapyter: ArtistListAdapter
    lateinit var artistTypePop: ArtistTypePop
    lateinit var artHomeSortPop: ArtHomeSortPop
}
