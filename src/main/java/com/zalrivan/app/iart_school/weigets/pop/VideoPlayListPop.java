/*
 * A side panel that lists course chapters as groups and their lessons as children in an
 * ExpandableListView. Group i's lessons are chirldList.get(i), so the two lists run in parallel.
 * Clicking a lesson marks it with stat 1 and all other lessons with 0, then reports its group,
 * child index and bean to the listener. The two show methods reshape the ll_bg container before
 * showing: one as a 250 dp column against the end edge, the other as a full-width block two thirds
 * of the screen tall.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CoursePlayListAdapter;
import com.zalrivan.app.iart_school.bean.CourseListBean;
import com.zalrivan.app.iart_school.utils.newblankj.ScreenUtils;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.List;

public class VideoPlayListPop extends BasePopup<VideoPlayListPop> {
    private Context context;
    private List<String> parentList;
    /**
     * Lessons per chapter; the same list objects are given to the adapter, so changeData edits
     * what the adapter shows.
     */
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList;
    private ExpandableListView elVideoPlay;
    private OnVideoItemClick onVideoItemClick;
    private CoursePlayListAdapter extendableListAdapter;

    public VideoPlayListPop(Context context,boolean isReplay, List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> chirldList) {
        this.context = context;
        this.parentList = parentList;
        this.chirldList = chirldList;
        // The adapter is built here rather than in initViews, so changeData can update the marks
        // before the popup is first shown.
        extendableListAdapter = new CoursePlayListAdapter(context, isReplay, parentList, chirldList);
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Panel is 250 dp wide and as tall as its parent, matching the horizontal layout.
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_videoplaylist, null), SizeUtils.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initViews(View view, VideoPlayListPop videoPlayListPop) {
        elVideoPlay = view.findViewById(R.id.expandlist);
        elVideoPlay.setAdapter(extendableListAdapter);
        setListenner();
    }

    private void setListenner() {
        elVideoPlay.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the list's default group expand and collapse in place.
                return false;
            }
        });
        elVideoPlay.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The mark is moved before the listener is told, so the listener sees the list
                // with the new selection.
                changeData(groupPosition, childPosition, true);
                if (null != onVideoItemClick) {
                    onVideoItemClick.onVideoClcik(groupPosition, childPosition, chirldList.get(groupPosition).get(childPosition));
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });
    }

    /**
     * 从右边弹出
     */
    public void showHorizatonLocation(View v) {
        // With no content view yet, the layout change is skipped and the popup is shown as it
        // stands.
        View contentView = getContentView();
        if (null != contentView) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) contentView.findViewById(R.id.ll_bg);
            // 创建布局参数
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            // 设置布局参数
            linearLayoutCompat.setLayoutParams(layoutParams);
        }
        // Shown against the end edge of the window holding v, with no offset.
        this.showAtLocation(v, Gravity.END, 0, 0);
    }
    /**
     * 从右边弹出
     */
    public void showVerticalLocation(View v) {
        View contentView = getContentView();
        if (null != contentView) {
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) contentView.findViewById(R.id.ll_bg);
            // 创建布局参数
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 3 * 2);
            // 设置布局参数
            linearLayoutCompat.setLayoutParams(layoutParams);
        }
        this.showAtLocation(v, Gravity.END, 0, 0);
    }

    /**
     * Clears the mark on every lesson. When isChecked is true, it then sets stat 1 on the lesson
     * at [position][positionChirld], which must be valid indexes. With false, no lesson stays
     * marked.
     */
    public void changeData(int position, int positionChirld, boolean isChecked) {
        if (null != extendableListAdapter) {
            for (List<CourseListBean.ChaptersBean.LessonsBean> list : chirldList) {
                for (CourseListBean.ChaptersBean.LessonsBean chaptersBean : list) {
                    chaptersBean.setStat(0);
                }
            }
            if(isChecked){
                chirldList.get(position).get(positionChirld).setStat(1);
            }
            // Hands the edited list back to the adapter so the new marks are drawn.
            extendableListAdapter.setNewData(chirldList);
        }
    }

    public void setOnVideoItemClick(OnVideoItemClick onVideoItemClick) {
        this.onVideoItemClick = onVideoItemClick;
    }

    public interface OnVideoItemClick {
        void onVideoClcik(int groupPosition, int childPosition, CourseListBean.ChaptersBean.LessonsBean checkData);
    }
}
