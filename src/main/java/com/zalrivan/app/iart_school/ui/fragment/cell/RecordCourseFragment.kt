/*
 * Shows a paged list of recorded course rows, filtered by a status that callers set through
 * queryRecordCourses(status). That call stores the status on both the fragment and the adapter,
 * then loads page 1. Later refresh, load-more, refreshList and login reloads reuse that stored
 * status. Each request asks the presenter for 10 rows with a type: 0 for a first load, 1 for a
 * refresh, 2 for load-more. The presenter returns rows through the two-argument
 * queryRecordCourses, which passes them to RefreshManager.changeData. setEmptyTxtView and
 * setEmptyIvView change the shared empty view after initView has built it.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.RecordCourseAdapter
import com.zalrivan.app.iart_school.base.fragment.BaseFragment
import com.zalrivan.app.iart_school.bean.RecordCourseBean
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseDetailsActivity
import com.zalrivan.app.iart_school.ui.fragment.cell.contract.CellContract
import com.zalrivan.app.iart_school.ui.fragment.cell.presenter.RecordCoursePresenter
import com.zalrivan.app.iart_school.utils.LiveDataBus
import com.zalrivan.app.iart_school.utils.RvFootViewUtils
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Two queryRecordCourses overloads coexist. The Int one is called by outside code to start a
 * query, and the (Int, List) one is the view callback the presenter invokes with results.
 */
class RecordCourseFragment : BaseFragment<RecordCoursePresenter>(), CellContract.RecordCourseView {

    companion object {
        fun newInstance(): RecordCourseFragment {
            return RecordCourseFragment()
        }
    }

    lateinit var recordAdapter: RecordCourseAdapter
    lateinit var rvRecordCourse: RecyclerView
    lateinit var smartRecordcourse: SmartRefreshLayout
    lateinit var refreshManager: RefreshManager<RecordCourseBean.RowsBean>
    /**
     * These are kept as fields so the empty-view setters can change them later. Calling those
     * setters before initView throws, because these are still unset.
     */
    lateinit var ivEmpty: AppCompatImageView
    lateinit var tvTxt: AppCompatTextView

    /**
     * This stays 0 until queryRecordCourses(status) stores a caller's value.
     */
    var status = 0

    override fun setLayout() = R.layout.fragment_recordcourse

    /**
     * Unlike the live list, no query is issued here. The list is first filled when a caller
     * invokes queryRecordCourses(status) or refreshList, or when the user pulls to refresh.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is removed when the fragment is destroyed; each
        // login event reloads page 1 with the current status, type 0.
        LiveDataBus.get().with("userlogin",String::class.java).observe(this) {
            pageNum = 1
            mPresenter.queryRecordCourses(
                0,
                pageNum,
                10,
                status
            )
        }
    }

    /**
     * query=0,代表首次进入界面处于加载状态，1:代表下啦刷新 ,2：代表上啦刷新
     */
    var pageNum: Int = 1

    override fun initView() {
        // The presenter must exist before the listeners or any query method run.
        mPresenter = RecordCoursePresenter(_mActivity, this)
        recordAdapter = RecordCourseAdapter()
        rvRecordCourse = rootView.findViewById(R.id.rvRecordCourse)
        smartRecordcourse = rootView.findViewById(R.id.smartRecordcourse)
        val emptyView = LayoutInflater.from(_mActivity)
            .inflate(R.layout.emptyv2_layout, null)
        ivEmpty  = emptyView.findViewById(R.id.iv_emptyimg)
        tvTxt  = emptyView.findViewById(R.id.tv_emptytxt)
        ivEmpty.setImageDrawable(getResouceDrawable(R.drawable.icon_studyempty))
        tvTxt.text = "您还没有购买记录"
        recordAdapter.setEmptyView(emptyView)
        recordAdapter.setFooterView(RvFootViewUtils.getFootView(_mActivity,0))
        rvRecordCourse.layoutManager = LinearLayoutManager(_mActivity)
        rvRecordCourse.addItemDecoration(
            UniversalVerticalDecoration(
                0, 0, 24, 0, 0, 0
            )
        )
        rvRecordCourse.adapter = recordAdapter
        // RefreshManager is tied to this layout and adapter, so changeData can apply rows by
        // request type.
        refreshManager =  RefreshManager(smartRecordcourse, recordAdapter)
        setListenner()


    }

    /**
     * This overrides the default empty text set in initView, and only after initView has run.
     */
    fun setEmptyTxtView(emptyTxt:String){
        tvTxt.text = emptyTxt
    }

    /**
     * This takes a drawable resource id and replaces the default empty image.
     */
    fun setEmptyIvView(imgDrawble:Int){
        ivEmpty.setImageDrawable(getResouceDrawable(imgDrawble))
    }


    private fun setListenner() {

        smartRecordcourse.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment means the first load-more after page 1 requests page 2.
                mPresenter.queryRecordCourses(
                    2,
                    ++pageNum,
                    10,
                    status
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                mPresenter.queryRecordCourses(
                    1,
                    pageNum,
                    10,
                    status
                )

            }
        })


        // The tapped row's courseid goes to CourseDetailsActivity under the "courseid" extra.
        recordAdapter.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as RecordCourseBean.RowsBean

            val intent = Intent(_mActivity, CourseDetailsActivity::class.java)
            intent.putExtra("courseid",item.courseid)
            ActivityUtils.startActivity(intent)
        }

    }

    /**
     * This sends type 1, so its result is applied like a pull-to-refresh, with the stored status.
     */
    fun refreshList(){
        pageNum = 1
        mPresenter.queryRecordCourses(
            1,
            pageNum,
            10,
            status
        )
    }

    /**
     * The status is stored before querying so that later refreshes and load-mores reuse it, and
     * the adapter receives the same value. For example, queryRecordCourses(2) sends type 0, page
     * 1, size 10, status 2, and the next load-more then sends type 2, page 2, status 2.
     */
    fun queryRecordCourses(status: Int) {
        this.status = status
        recordAdapter.status = status
        pageNum = 1
        mPresenter.queryRecordCourses(
            0,
            pageNum,
            10,
            status
        )
    }

    /**
     * This forwards the presenter's result unchanged; RefreshManager decides from the type how the
     * rows are applied.
     */
    override fun queryRecordCourses(type: Int, rowsBeans: List<RecordCourseBean.RowsBean>) {
        refreshManager.changeData(type,rowsBeans)
    }
}
