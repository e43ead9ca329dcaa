/*
 * Shows one teacher's portfolio: a header with cover image, title, view count and work count, and
 * a paged list of works below it. initView reads the teacher id from the intent and asks the
 * presenter for page 1. The presenter answers through queryByTeacherWorkInfo, which fills the
 * header and passes that page's sources to RefreshManager. Scrolling to the end asks for the next
 * page through the same callback. Tapping a photo or video opens its detail screen, and the share
 * popup builds its link from the last response.
 */
package com.zalrivan.app.iart_school.ui.activity.arthome;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.PortfolioDetailsAdapter;
import com.zalrivan.app.iart_school.appmanager.AppDataManager;
import com.zalrivan.app.iart_school.appmanager.AppManager;
import com.zalrivan.app.iart_school.base.activity.BaseActivity;
import com.zalrivan.app.iart_school.bean.PortfolioDetailsBean;
import com.zalrivan.app.iart_school.ui.activity.arthome.contract.PortfolioDetailsContract;
import com.zalrivan.app.iart_school.ui.activity.arthome.presenter.PortfolioDetailsPresenter;
import com.zalrivan.app.iart_school.utils.ConerTranfomerUtils;
import com.zalrivan.app.iart_school.utils.ShareUtils;
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils;
import com.zalrivan.app.iart_school.weigets.InteceptMoveScrollView;
import com.zalrivan.app.iart_school.weigets.decoretion.UniversalVerticalDecoration;
import com.zalrivan.app.iart_school.weigets.pop.SharePop;
import com.zalrivan.app.iart_school.weigets.refresh.RefreshManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class PortfolioDetailsActivity extends BaseActivity<PortfolioDetailsPresenter> implements PortfolioDetailsContract.View {
    @BindView(R.id.iv_mainpicture)
    AppCompatImageView ivMainpicture;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_descriptionleft)
    AppCompatTextView tvDescriptionleft;
    @BindView(R.id.tv_descriptionend)
    AppCompatTextView tvDescriptionend;
    @BindView(R.id.rv_portfolio)
    RecyclerView rvPortfolio;
    @BindView(R.id.scroll)
    InteceptMoveScrollView scroll;
    @BindView(R.id.smart_portfolio)
    SmartRefreshLayout smartPortfolio;

    /**
     * Read from the "id" extra that startActivity writes; every page request sends it.
     */
    private String teacherinfoid;
    /**
     * Holds the most recent response; the share and copy-link callbacks read their title, image
     * and id from it.
     */
    private PortfolioDetailsBean portfolioDetailsBean;
    private RefreshManager<PortfolioDetailsBean.SourcesBean> refreshManager;
    private PortfolioDetailsAdapter portfolioDetailsAdapter;
    private SharePop sharePop;
    /**
     * One-based page index, raised before each load-more request, so the first load-more asks for
     * page 2.
     */
    private int pageNum = 1;

    /**
     * The only way in; it stores the teacher id under the "id" key that initView reads back.
     */
    public static void startActivity(Context mContext, String teacherinfoid) {
        Intent intent = new Intent(mContext, PortfolioDetailsActivity.class);
        intent.putExtra("id", teacherinfoid);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_portfoliodetails;
    }

    @Override
    protected void initView() {
        // The presenter must exist before the first query below, because that query goes through
        // it.
        mPresenter = new PortfolioDetailsPresenter(this);

        teacherinfoid = getIntentString("id");

        // First request: request type 0 and page size 10; load-more sends type 2, and both reach
        // RefreshManager.changeData unchanged.
        mPresenter.queryByTeacherWorkInfo(0, teacherinfoid, pageNum, 10);

        // Registers the header image with the scroll view so pulling past the top can enlarge it.
        scroll.setZoomView(ivMainpicture);
        sharePop = new SharePop(this);

        portfolioDetailsAdapter = new PortfolioDetailsAdapter();
        // RefreshManager ties the refresh layout to the adapter, so the adapter must be built
        // first.
        refreshManager = new RefreshManager<>(smartPortfolio, portfolioDetailsAdapter);
        rvPortfolio.setLayoutManager(new LinearLayoutManager(this));
        rvPortfolio.addItemDecoration(new UniversalVerticalDecoration(24, 0, 20, 0, 0, 0));
        rvPortfolio.setAdapter(portfolioDetailsAdapter);
        // Must run after sharePop and the adapter exist, since it registers listeners on both.
        setListenner();
    }

    private void setListenner() {
        portfolioDetailsAdapter.setOnPhotoVideoClickListenner(new PortfolioDetailsAdapter.OnPhotoVideoClickListenner() {
            @Override
            public void onPhotoClick(PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedtos) {
                // Hands the tapped photo's fields to the image detail screen, which shows the
                // thumbnail until the full image is on disk.
                PortfolioImgDetailsActivity.startActivity(PortfolioDetailsActivity.this, infosourcedtos.getTeacherinfoid(),
                        infosourcedtos.getThumbnail(), infosourcedtos.getSourceurl(), infosourcedtos.getSize(), infosourcedtos.getTitle(), infosourcedtos.getPublishtime());
            }

            @Override
            public void onVideoClick(PortfolioDetailsBean.SourcesBean.InfosourcedtosBean infosourcedtos) {
                // Passes the video's cover image and video id, which getVideo() supplies for video
                // items.
                PortfolioVideoDetailsActivity.startActivity(PortfolioDetailsActivity.this, infosourcedtos.getTeacherinfoid(), infosourcedtos.getVideo().getImgsrc(), infosourcedtos.getVideo().getVideomid(), infosourcedtos.getTitle(), infosourcedtos.getPublishtime());
            }
        });
        sharePop.setOnShareListenner(new SharePop.OnShareListenner() {
            @Override
            public void share(String code) {
                if (portfolioDetailsBean == null) {
                    return;
                }
                // The description is the work count plus a suffix, so a work count of 12 gives
                // "12件作品". The sharecode is the customer id when logged in and an empty string
                // otherwise.
                ShareUtils.getInstance().shareWechatShare(code, portfolioDetailsBean.getTitle(), String.format("%s%s", portfolioDetailsBean.getWorkcount(), "件作品"), portfolioDetailsBean.getImage(), String.format("http://share.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", portfolioDetailsBean.getTeacherinfoid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }

            @Override
            public void copyLink() {
                if (portfolioDetailsBean == null) {
                    return;
                }
                // Copies the same link the share path sends, built from the last response's
                // teacher id.
                copy(String.format("http://share.example:10010/#/course/work/work?teacherinfoid=%s&share=true&sharecode=%s", portfolioDetailsBean.getTeacherinfoid(), AppManager.isLogin() ? AppDataManager.getUserInfo().getCustomerid() : ""));
            }
        });

        smartPortfolio.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: a list on page 3 asks for page 4, and the reply comes back
                // through queryByTeacherWorkInfo with type 2.
                mPresenter.queryByTeacherWorkInfo(2, teacherinfoid, ++pageNum, 10);
            }
        });
    }

    /**
     * Called for both the first page and each load-more. The header is rewritten from every
     * response, and only the sources list depends on the request type.
     */
    @Override
    public void queryByTeacherWorkInfo(int requesttype, PortfolioDetailsBean portfolioDetailsBean) {
        // Stored before any view work so the share callbacks see the newest data.
        this.portfolioDetailsBean = portfolioDetailsBean;
        Glide.with(this).load(portfolioDetailsBean.getImage()).apply(ConerTranfomerUtils.getAllCorners(0.0F)).into(ivMainpicture);
        tvTitle.setText(portfolioDetailsBean.getTitle());
        tvDescriptionleft.setText(String.format("%s%s", portfolioDetailsBean.getReadcount(), "人浏览"));
        tvDescriptionend.setText(String.format("%s%s", portfolioDetailsBean.getWorkcount(), "件作品"));


        // The request type tells RefreshManager whether this page starts the list or is added to
        // it.
        refreshManager.changeData(requesttype, portfolioDetailsBean.getSources());
    }

    @OnClick({R.id.view_back, R.id.view_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.view_share:
                //分享
                sharePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }
}
