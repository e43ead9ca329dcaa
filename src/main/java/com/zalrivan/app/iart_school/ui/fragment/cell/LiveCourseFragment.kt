/*
 * Shows a paged list of live course rows in a pull-to-refresh RecyclerView. initView creates the
 * presenter, the adapter with its empty and footer views, and a RefreshManager over the refresh
 * layout and adapter. Refresh, load-more, the first lazy load, login events and refreshList each
 * ask the presenter for 10 rows with the current status and a request type. The presenter answers
 * through queryLiveCourses, which hands the type and rows to RefreshManager.changeData. All these
 * paths share pageNum: a refresh or a login resets it to 1, and load-more advances it before
 * querying.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.LiveV2Adapter
import com.zalrivan.app.iart_school.base.fragment.BaseFragment
import com.zalrivan.app.iart_school.bean.LiveBean
import com.zalrivan.app.iart_school.ui.activity.activ.LiveDetailsActivity
import com.zalrivan.app.iart_school.ui.fragment.cell.contract.CellContract
import com.zalrivan.app.iart_school.ui.fragment.cell.presenter.LiveCoursePresenter
import com.zalrivan.app.iart_school.utils.LiveDataBus
import com.zalrivan.app.iart_school.utils.RvFootViewUtils
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Top-level status codes, visible across the package; this fragment starts with LIVE.
 */
const val LIVE = 1001
const val LIVED = 1002
const val REPLAY = 1003
const val NO_START = 1000
/**
 *---------------------------------------------
 *  直播fragment
 *---------------------------------------------
 */
class LiveCourseFragment : BaseFragment<CellContract.LiveCoursePresenter>(), CellContract.LiveCourseView {

    override fun setLayout() = R.layout.fragment_livecourse

    //    status=1000:"未开始";1001:直播中;1002:直播结束;1003:有回放视频;
//    query=0,代表首次进入界面处于加载状态，1:代表下啦刷新 ,2：代表上啦刷新
    var pageNum = 1
    /**
     * Nothing in this class reassigns status, so its queries send LIVE (1001) unless another
     * caller changes it.
     */
    var status = LIVE

    companion object {
        fun newInstance(): LiveCourseFragment {
            return LiveCourseFragment()
        }
    }

    /**
     * Set only in initView; touching any of these before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartLivecourse: SmartRefreshLayout
    lateinit var rvLivecourse: RecyclerView
    lateinit var liveV2Adapter: LiveV2Adapter
    lateinit var refreshManager: RefreshManager<LiveBean.RowsBean>


    override fun initView() {
        // The presenter is created first because the listeners, refreshList and onLazyInitView all
        // call it.
        mPresenter = LiveCoursePresenter(_mActivity, this)
        smartLivecourse = rootView.findViewById(R.id.smartLivecourse)
        rvLivecourse = rootView.findViewById(R.id.rvLivecourse)
        liveV2Adapter = LiveV2Adapter()
        val emptyView = LayoutInflater.from(_mActivity)
            .inflate(R.layout.emptyv2_layout, null)
        val ivEmpty: AppCompatImageView = emptyView.findViewById(R.id.iv_emptyimg)
        val tvTxt: AppCompatTextView = emptyView.findViewById(R.id.tv_emptytxt)
        ivEmpty.setImageDrawable(getResouceDrawable(R.drawable.icon_studyempty))
        tvTxt.text = "您还没有购买记录"
        liveV2Adapter.setEmptyView(emptyView)
        liveV2Adapter.setFooterView(RvFootViewUtils.getFootView(_mActivity,0))
        rvLivecourse.layoutManager = LinearLayoutManager(_mActivity)
        rvLivecourse.addItemDecoration(UniversalVerticalDecoration(0, 0, 24, 0, 0, 0))
        rvLivecourse.adapter = liveV2Adapter
        // RefreshManager is built from the same layout and adapter, so changeData can update the
        // rows and end the refresh or load-more state on that layout.
        refreshManager =  RefreshManager(smartLivecourse, liveV2Adapter)
        setListenner()
    }


    private fun setListenner() {

        smartLivecourse.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is pre-incremented, so after the first page a load-more asks for page
                // 2, then 3, and so on.
                mPresenter.queryLiveCourses(
                    2,
                    ++pageNum,
                    10,
                    status
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset before querying so the reply replaces the list from page 1.
                pageNum = 1
                mPresenter.queryLiveCourses(
                    1,
                    pageNum,
                    10,
                    status
                )

            }

        })


        liveV2Adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {

            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // The tapped row's activityid is the only data passed to the detail screen.
                val item = adapter?.getItem(position) as LiveBean.RowsBean
                LiveDetailsActivity.startActivity(_mActivity, item.activityid)
            }

        })


    }

    /**
     * This is public for outside callers and sends type 1, so its result is applied the same way
     * as a pull-to-refresh.
     */
    fun refreshList(){
        pageNum = 1
        mPresenter.queryLiveCourses(
            1,
            pageNum,
            10,
            status
        )
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // This is the first load, with type 0 and the initial page 1.
        mPresenter.queryLiveCourses(
            0,
            pageNum,
            10,
            status
        )
        // The observer is tied to the view lifecycle and is removed when the view is destroyed;
        // while registered, every login event re-queries page 1.
        LiveDataBus.get().with("userlogin",String::class.java).observe(viewLifecycleOwner, Observer<String> {
            // This uses type 0, so a reload after login is applied like a first load rather than a
            // pull-to-refresh.
            pageNum = 1
            mPresenter.queryLiveCourses(
                0,
                pageNum,
                10,
                status
            )
        })
    }


    /**
     * This is the presenter's callback; the type that was sent with the request comes back here
     * unchanged.
     */
    override fun queryLiveCourses(type: Int, rowsBeans: List<LiveBean.RowsBean>) {
        refreshManager.changeData(type,rowsBeans)
    }

}
