/*
 * Shows a paged list of activities: initView builds the adapter, list and RefreshManager and
 * requests page 1, and setListenner wires the back button, pull-to-refresh, load-more and item
 * taps. Every request goes through the presenter with a type code (0 for the first load, 1 for
 * refresh, 2 for load more), pageNum and a page size of 10. Results come back through getActivity,
 * which hands the type and rows to refreshManager.changeData. pageNum is the only paging state,
 * and both refresh listeners share it.
 */
package com.zalrivan.app.iart_school.ui.activity.activ

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.ActivV2Adapter
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.ActivityBean
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.activ.contract.ActivV2Constract
import com.zalrivan.app.iart_school.ui.activity.activ.presenter.ActivV2Presenter
import com.zalrivan.app.iart_school.utils.RvFootViewUtils
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout

public class ActivActivity : BaseActivity<ActivV2Presenter>(), ActivV2Constract.ActivV2View{
    lateinit var activV2Adapter: ActivV2Adapter;

    lateinit var refreshManager: RefreshManager<ActivityBean.RowsBean>;

    /**
     * The page last requested. Refresh resets it to 1 and load more pre-increments it, so after
     * two load-mores it is 3.
     */
    var pageNum = 1;

    override fun initView() {
        mPresenter = ActivV2Presenter(this);
        findViewById<AppCompatTextView>(R.id.tv_toolbartitle).text = "活动";
        activV2Adapter = ActivV2Adapter();
        //设置底部布局
        activV2Adapter.setFooterView(RvFootViewUtils.getFootView(this, 0));
        //列表
        findViewById<RecyclerView>(R.id.rvActiv).run {
            layoutManager = LinearLayoutManager(this@ActivActivity);
            addItemDecoration(
                UniversalVerticalDecoration(16, 16, 24, 16, 0, 0)
            );
            adapter = activV2Adapter;
        };
        // Created before the first request below, because getActivity relies on it for every
        // response.
        refreshManager = RefreshManager(
            findViewById<SmartRefreshLayout>(R.id.smartActiv),
            activV2Adapter
        );

        mPresenter.queryActivList(0,pageNum, 10);
        setListenner();
    }

    private  fun setListenner(){
        setOnClickListener(findViewById<AppCompatImageView>(R.id.iv_toolbarback)){
            // The block's receiver is matched against the back view to decide whether to close the
            // screen.
            when(this){
                this@ActivActivity.findViewById<AppCompatImageView>(R.id.iv_toolbarback) ->{
                    finish();
                }
            }
        };
        findViewById<SmartRefreshLayout>(R.id.smartActiv).run {
            setOnRefreshListener {
                pageNum = 1;
                mPresenter.queryActivList(1,pageNum, 10);
            };
            setOnLoadMoreListener {
                // ++pageNum advances before the call, so the request asks for the next page, for
                // example 2 right after the first load.
                mPresenter.queryActivList(2,++pageNum, 10);
            };
        };
        activV2Adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The tapped row's activityid is the id the details screen loads.
                var bean = adapter?.getItem(position)as ActivityBean.RowsBean;
                ActivV2DetailsActivity.startActivity(this@ActivActivity,bean.activityid);
            }
        })
    }

    override fun setLayout(): Int {
        return R.layout.activity_activ;
    }

    /**
     * Receives the presenter's result and passes the type code and rows unchanged to
     * refreshManager.
     */
    override fun getActivity(type: Int, rows: MutableList<ActivityBean.RowsBean>?) {
        refreshManager.changeData(type,rows);
    }
}
