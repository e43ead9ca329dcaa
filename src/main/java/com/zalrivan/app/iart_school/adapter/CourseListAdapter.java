/*
 * Feeds a two-level ExpandableListView of course chapters and their lessons from two parallel
 * lists. Entry i of parentList is a chapter title, and entry i of childList holds that chapter's
 * lessons. Group rows number the titles and switch the arrow and divider with the expanded state.
 * Child rows show the trial label, a BeatView run by each lesson's stat, a play icon, and a
 * duration-and-learners line, with corner styling picked by the lesson's place in its chapter.
 * View holders stored in each view's tag let recycled rows skip the findViewById lookups.
 */
package com.zalrivan.app.iart_school.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CourseListBean;
import com.zalrivan.app.iart_school.utils.NumberUtils;
import com.zalrivan.app.iart_school.weigets.BeatView;

import java.util.List;

public class CourseListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Chapter titles, matched by index with childList. getGroupCount reads this size, so childList
     * needs at least as many entries.
     */
    private List<String> parentList;
    /**
     * Lessons of each chapter; the outer index is the group position.
     */
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> childList;
    /**
     * Fixed at construction. When false, lessons with a non-null needLogin value show the trial
     * label.
     */
    private boolean isPay;

    public CourseListAdapter(Context context, boolean isPay, List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.context = context;
        this.isPay = isPay;
        this.parentList = parentList;
        this.childList = childList;
    }

    /**
     * Replaces only the lesson lists and keeps parentList, so the new outer list must still line
     * up with the existing chapter titles.
     */
    public void setNewData(List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.childList=childList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {

        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws IndexOutOfBoundsException if childList has fewer entries than parentList.
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the index within the chapter, so two lessons in different chapters can
        // share the same id.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * @param groupPosition 父条目id
     * @param isExpanded    父条目是否展开
     * @param convertView   复用view
     * @param parent        父类view
     * @return 返回父条目view
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        //如果convertView为空就创建视图
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.partent_courseitem, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = (AppCompatTextView) convertView.findViewById(R.id.label_group_normal);
            holder.ivStatus = (AppCompatImageView) convertView.findViewById(R.id.iv_status);
            holder.vDividing = convertView.findViewById(R.id.v_dividingline);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Titles are numbered from one: group 0 with title "Colour" is shown as "1.Colour".
        String title = String.format("%s.%s", groupPosition + 1, parentList.get(groupPosition));
        holder.tvTitle.setText(title);
        holder.ivStatus.setImageResource(isExpanded ? R.drawable.icon_v2_up : R.drawable.icon_v2_dropdown);
        // The divider under a group is hidden while the group is open. The check below hides it on
        // the last group whatever the state.
        holder.vDividing.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        //最后一个父条目，隐藏分割线
        if (groupPosition == parentList.size() - 1) {
            holder.vDividing.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * @param groupPosition 父条目id
     * @param childPosition 子条目id
     * @param isLastChild   子条目是否是最后一个
     * @param convertView   复用view
     * @param parent        父类view
     * @return 返回子条目view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        //如果convertView为空就创建视图
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.child_courseitem, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = (AppCompatTextView) convertView.findViewById(R.id.expand_child);
            holder.tvTrysee = (AppCompatTextView) convertView.findViewById(R.id.tv_trysee);
            holder.beatView = (BeatView) convertView.findViewById(R.id.beatv);
            holder.tvTime = (AppCompatTextView) convertView.findViewById(R.id.tv_time);
            holder.ivCoursePlay = (AppCompatImageView) convertView.findViewById(R.id.iv_courseplay);
            holder.vline = convertView.findViewById(R.id.v_line);
            holder.rlExternal = convertView.findViewById(R.id.rl_external);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(childList.get(groupPosition).get(childPosition).getName());
        //如果支付状态是false 则显示试听，true 则隐藏试听标签
        holder.tvTrysee.setVisibility(isPay == false && childList.get(groupPosition).get(childPosition).getNeedLogin() != null ? View.VISIBLE : View.INVISIBLE);
        holder.beatView.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 1 ? View.VISIBLE : View.GONE);

        // stat 1 starts the BeatView. Any other value cancels it, which stops a recycled view from
        // keeping the animation it had for a previous lesson.
        if (childList.get(groupPosition).get(childPosition).getStat() == 1) {
            holder.beatView.start();
        } else {
            holder.beatView.cancel();
        }

        //如果改父条目下只有一个子条目，就是四边圆角样式
        if (childList.get(groupPosition).size() == 1) {
            holder.rlExternal.setBackgroundResource(R.drawable.round4_r4_f7);

        } else if (childPosition == 0) {  //如果第一条，则只有头部圆角
            holder.rlExternal.setBackgroundResource(R.drawable.round2_t2_r4_f7);
        } else if (isLastChild) {   //子条目尾部状态，是尾部圆角
            holder.rlExternal.setBackgroundResource(R.drawable.round2_b2_r4_f7);
        } else {   //其他条目，则是正常默认状态，没用圆角
            holder.rlExternal.setBackgroundResource(R.color.while_fff7f7f7);
        }

        // The play icon appears only at stat 0. Stat 1 shows the BeatView instead, and any other
        // stat shows neither.
        holder.ivCoursePlay.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 0 ? View.VISIBLE : View.GONE);//判断试看状态默认（0）未试看/正在播放（1）/播放完成（2）

        // DateUtils.formatElapsedTime takes seconds, so a timelength of 125 gives "时长 02:05 / ",
        // then the formatted play count, then " 人学过".
        String Time = String.format("%s%s%s%s%s", "时长 ", DateUtils.formatElapsedTime(childList.get(groupPosition).get(childPosition).getTimelength()), " / ", NumberUtils.getformatNumber(childList.get(groupPosition).get(childPosition).getVplaycount()), " 人学过");//已经转为时间
        holder.tvTime.setText(Time);
        // The separator line under a lesson is hidden on the chapter's last lesson. INVISIBLE
        // keeps the row height the same.
        holder.vline.setVisibility(isLastChild == true ? View.INVISIBLE : View.VISIBLE);

        return convertView;
    }

    /**
     * @param groupPosition
     * @param childPosition
     * @return 指定位置上的子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }

    public static class GroupViewHolder {
        AppCompatTextView tvTitle;
        AppCompatImageView ivStatus;
        View vDividing;
    }

    public static class ChildViewHolder {
        AppCompatTextView tvTitle;
        AppCompatTextView tvTrysee;
        BeatView beatView;
        AppCompatTextView tvTime;
        AppCompatImageView ivCoursePlay;
        View vline;
        RelativeLayout rlExternal;
    }


}
