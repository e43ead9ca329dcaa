/*
 * A two-pane category picker filled from one network request. A vertical list shows top-level
 * categories and a two-column grid shows the sub-categories of the selected one. Tapping a
 * top-level row restyles the rows and swaps the grid to that row's children. Tapping a
 * sub-category reports its id and name to the listener and closes the popup. When data arrives,
 * the grid shows the first category's children.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.ArtistFirstLevelAdapter;
import com.zalrivan.app.iart_school.adapter.ArtistSecondLevelAdapter;
import com.zalrivan.app.iart_school.bean.AllTypeBean;
import com.zalrivan.app.iart_school.bean.AllTypeQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.MainApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.utils.RvFootViewUtils;
import com.zalrivan.app.iart_school.weigets.Round4RedView;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

public class ArtistTypePop extends BasePopup<ArtistTypePop> {
    /**
     * Must be an Activity that also implements LifecycleOwner, because querylistByclasstype casts
     * it to one for AutoDispose.
     */
    private Activity mContext;
    private RecyclerView rvFirstlevel;
    private RecyclerView rvSecondLevel;
    private ArtistFirstLevelAdapter artistFirstLevelAdapter;
    private ArtistSecondLevelAdapter artistSecondLevelAdapter;
    private OnArttypeChoseeListenner onArttypeChoseeListenner;

    public ArtistTypePop(Activity mContext) {
        this.mContext = mContext;
        setContext(mContext);
    }

    @Override
    protected void initAttributes() {
        // Width -1 (MATCH_PARENT) fills the parent; the height wraps the content.
        setContentView(R.layout.pop_artisttype, -1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, ArtistTypePop artistTypePop) {
        rvFirstlevel = view.findViewById(R.id.rv_firstlevel);
        rvSecondLevel = view.findViewById(R.id.rv_secondlevel);
        rvFirstlevel.setLayoutManager(new LinearLayoutManager(mContext));
        artistFirstLevelAdapter = new ArtistFirstLevelAdapter();
        rvFirstlevel.setAdapter(artistFirstLevelAdapter);
        rvSecondLevel.setLayoutManager(new GridLayoutManager(mContext, 2));
        artistSecondLevelAdapter = new ArtistSecondLevelAdapter();
        // A footer view from RvFootViewUtils is appended after the last grid row.
        artistSecondLevelAdapter.setFooterView(RvFootViewUtils.getFootView(mContext, 20));
        rvSecondLevel.setAdapter(artistSecondLevelAdapter);
        // Loads every category with a null name filter as soon as the views exist.
        querylistByclasstype(null);
        setListenner();
    }

    private void setListenner() {
        artistFirstLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTypeBean allTypeBean = (AllTypeBean) adapter.getItem(position);
                // Rows are restyled first; then the grid's whole data set is replaced with the
                // tapped category's sub-categories.
                setOneTypeClickBackground(adapter, adapter.getItemCount(), position);
                artistSecondLevelAdapter.setNewData(allTypeBean.getClasscodes());
            }
        });
        artistSecondLevelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTypeBean.ClasscodesBean classcodesBean = (AllTypeBean.ClasscodesBean) adapter.getItem(position);
                if (onArttypeChoseeListenner != null) {
                    // Only the sub-category's id and name leave the popup.
                    onArttypeChoseeListenner.onChosee(classcodesBean.getClasscodeid(), classcodesBean.getClasscodename());
                }
                // Closes even when no listener is registered.
                dismiss();
            }
        });
    }

    /**
     * Resets every bound first-level row to a grey background, grey non-bold text and a hidden
     * marker. It then styles the row at position with a white background, bold home_like text and
     * a visible marker. Example: with 5 rows and position 2, rows 0 to 4 are reset, then row 2 is
     * restyled as selected.
     */
    private void setOneTypeClickBackground(BaseQuickAdapter adapter, int adapetrSize, int position) {
        for (int i = 0; i < adapetrSize; i++) {
            // getViewByPosition returns only views currently bound; an off-screen row yields null
            // and is skipped.
            RelativeLayout relativeLayout = (RelativeLayout) adapter.getViewByPosition(rvFirstlevel, i, R.id.ll_bg);
            if (relativeLayout == null) {
                continue;
            }
            relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.while_fff7f7f7));
            AppCompatTextView appCompatTextView = (AppCompatTextView) adapter.getViewByPosition(rvFirstlevel, i, R.id.tv_name);
            appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.all_99));
            appCompatTextView.getPaint().setFakeBoldText(false);
            Round4RedView round4RedView = (Round4RedView) adapter.getViewByPosition(rvFirstlevel, i, R.id.roun4);
            round4RedView.setVisibility(View.INVISIBLE);
        }
        // The selected styling is applied after the loop, so it overrides the reset that same row
        // just received.
        RelativeLayout relativeLayout = (RelativeLayout) adapter.getViewByPosition(rvFirstlevel, position, R.id.ll_bg);
        relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        AppCompatTextView appCompatTextView = (AppCompatTextView) adapter.getViewByPosition(rvFirstlevel, position, R.id.tv_name);
        appCompatTextView.setTextColor(ContextCompat.getColor(mContext, R.color.home_like));
        appCompatTextView.getPaint().setFakeBoldText(true);
        Round4RedView round4RedView = (Round4RedView) adapter.getViewByPosition(rvFirstlevel, position, R.id.roun4);
        round4RedView.setVisibility(View.VISIBLE);
    }

    public void querylistByclasstype(String classcodename) {
        AllTypeQuestBean allTypeQuestBean = new AllTypeQuestBean();
        // Class type 1000 is fixed for every request made here.
        allTypeQuestBean.setClasstype(1000);
        // The name is passed through unchanged; initViews passes null.
        allTypeQuestBean.setClasscodename(classcodename);
        // The request bean is also stored on the BaseObject singleton before the call is made.
        BaseObject.getInstance().setContent(allTypeQuestBean);
        // rxResponseHelper unwraps the response and threadChange switches threads. AutoDispose
        // drops the subscription when the activity reaches ON_DESTROY, so no result is delivered
        // after that.
        RetrofitManager.getServer(MainApi.class).querylistByclasstype(allTypeQuestBean)
                .compose(ResponseHande.<List<AllTypeBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<List<AllTypeBean>>threadChange())
                .as(AutoDispose.<List<AllTypeBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) mContext, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<List<AllTypeBean>>(mContext) {
                    @Override
                    public void onNext(List<AllTypeBean> allTypeBeans) {
                        // Replaces the first-level list outright; for an empty result the grid
                        // keeps what it held, which on first load is nothing.
                        artistFirstLevelAdapter.setNewData(allTypeBeans);
                        if (!allTypeBeans.isEmpty()) {
                            // Defaults the grid to the first category's children.
                            artistSecondLevelAdapter.setNewData(allTypeBeans.get(0).getClasscodes());
                        }
                    }
                });
    }

    public void setOnArttypeChoseeListenner(OnArttypeChoseeListenner onArttypeChoseeListenner) {
        this.onArttypeChoseeListenner = onArttypeChoseeListenner;
    }

    /**
     * Receives the id and name of the tapped sub-category.
     */
    public interface OnArttypeChoseeListenner {
        void onChosee(String classcodeid, String classcodename);
    }
}
