/*
 * Shows a teacher's works in a paged list, opens a tapped photo set in a photo pop, and reports an
 * empty result both on screen and through LiveDataBus. The teacher id comes from the arguments
 * bundle set by getInstance. initView creates the presenter, adapter and RefreshManager that the
 * first request in onLazyInitView depends on. Every presenter result lands in
 * queryByTeacherWorkList, which sets the "cultralempty" flag, the load-more switch and the empty
 * view, and lets RefreshManager change the list.
 */
package com.zalrivan.app.iart_school.ui.fragment.arthome;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CulturalAdapter;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.bean.PortfolioBean;
import com.zalrivan.app.iart_school.ui.fragment.arthome.contract.CulturalContract;
import com.zalrivan.app.iart_school.ui.fragment.arthome.presenter.CulturalPresenter;
import com.zalrivan.app.iart_school.utils.LiveDataBus;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.pop.PhotoViewPop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CulturalFragment extends BaseFragment<CulturalPresenter> implements CulturalContract.View{


    @BindView(R.id.rv_cultral)
    RecyclerView rvCultral;
    @BindView(R.id.smart_cultral)
    SmartRefreshLayout smartCultral;
    @BindView(R.id.rl_emptyview)
    RelativeLayout rlEmptyview;
    private RefreshManager<PortfolioBean.RowsBean> refreshManager;
    /**
     * Starts at 1; load-more raises it before each request and refresh resets it to 1.
     */
    private int pageNum = 1;//当前页码
    private CulturalAdapter culturalAdapter;//文化界列表
    private PhotoViewPop photoViewPop;
    private String teacherId;//老师id
    /**
     * Stores the teacher id under "id", the key initView reads, so fragments should be made
     * through this method.
     */
    public static CulturalFragment getInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        CulturalFragment cultralFragment = new CulturalFragment();
        cultralFragment.setArguments(bundle);
        return cultralFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // First request uses load type 0, page 1 and 10 rows per page.
        mPresenter.queryByTeacherWorkList(0,teacherId,pageNum,10);
    }

    @Override
    protected void initView() {
        mPresenter=new CulturalPresenter(_mActivity,this);
        teacherId = getArguments().getString("id");

        photoViewPop=new PhotoViewPop(_mActivity);
        culturalAdapter=new CulturalAdapter();
        refreshManager = new RefreshManager<>(smartCultral, culturalAdapter);
        rvCultral.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvCultral.addItemDecoration(new UniversalVerticalDecoration(0,0,20,0,0,0));
        rvCultral.setAdapter(culturalAdapter);
        setListenner();
    }

    private void setListenner() {

        // Pull-to-refresh is switched off here, so the onRefresh handler below runs only if
        // refreshing is turned back on or started from code.
        smartCultral.setEnableRefresh(false);
        smartCultral.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
                    // Pre-increment means the page after the last one shown is asked for, such as
                    // page 2 after the first load.
                    mPresenter.queryByTeacherWorkList(2,teacherId,++pageNum,10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//不刷新
                // The assignment inside the argument resets pageNum, so a refresh asks for page 1
                // and the next load-more for page 2.
                mPresenter.queryByTeacherWorkList(1,teacherId,pageNum=1,10);
            }
        });
        culturalAdapter.setOnPhotoClickListenner(new CulturalAdapter.OnPhotoClickListenner() {
            @Override
            public void onPhotoClick(List<String> lists, int position) {
                // The pop is anchored on the activity's decor view and opens at the tapped index
                // within the photo list.
                photoViewPop.setNewPotoDataAndshow(_mActivity.getWindow().getDecorView(),lists,position);
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cultral;
    }

    @Override
    public void queryByTeacherWorkList(int loadtype, List<PortfolioBean.RowsBean> list) {
        // Reset to false on every result, so observers may see false followed by true within one
        // call when the list turns out empty.
        LiveDataBus.get().with("cultralempty").setValue(false);
        // Load-more is re-enabled on each result, undoing any earlier switch-off; it goes off
        // again below only after an empty first load or refresh.
        smartCultral.setEnableLoadMore(true);
        // Only a first load or refresh that returns nothing counts as no data; an empty load-more
        // page (ONLOAD) does not raise the flag.
        if(loadtype!=RefreshManager.RefreshType.ONLOAD&&list.isEmpty()){
            //首次加载或刷新没有数据 说明没有数据
            LiveDataBus.get().with("cultralempty").setValue(true);
            smartCultral.setEnableLoadMore(false);

        }
        // The list is updated before the empty check below, so that check sees the data as
        // RefreshManager left it.
        refreshManager.changeData(loadtype,list);
        // Checks the adapter's full data, not just this page. A load-more page with no rows after
        // earlier pages keeps the empty view hidden, while an empty first load shows it.
        rlEmptyview.setVisibility(culturalAdapter.getData().isEmpty()?View.VISIBLE:View.GONE);

    }
}
