/*
 * Feeds the chapter and lesson list shown next to the player, reading the same parallel lists as
 * the course detail list. Entry i of parentList is a chapter title, and entry i of childList holds
 * its lessons. Group rows show a numbered title and an arrow picked by the expanded state. Child
 * rows show the title, the trial label, a BeatView started only for stat 1, and the duration only
 * for lessons at stat 0. View holders kept in each view's tag let recycled views skip the
 * findViewById lookups.
 */
package com.zalrivan.app.iart_school.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.CourseListBean;
import com.zalrivan.app.iart_school.weigets.BeatView;

import java.util.List;

public class CoursePlayListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> parentList;
    /**
     * The outer index matches parentList. getChildrenCount fails if this list is shorter than
     * parentList.
     */
    private List<List<CourseListBean.ChaptersBean.LessonsBean>> childList;
    /**
     * Fixed at construction. When false, lessons with a non-null needLogin value show the trial
     * label.
     */
    private boolean isPay;

    public CoursePlayListAdapter(Context context, boolean isPay, List<String> parentList, List<List<CourseListBean.ChaptersBean.LessonsBean>> childList) {
        this.context = context;
        this.isPay = isPay;
        this.parentList = parentList;
        this.childList = childList;
    }

    /**
     * Swaps the lesson lists only and leaves the chapter titles in place. The caller keeps both
     * lists the same length and order.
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
        // Only the position inside the chapter, so lessons in different chapters can return the
        // same id.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.partentplay_courseitem, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = (AppCompatTextView) convertView.findViewById(R.id.label_group_normal);
            holder.ivStatus = (AppCompatImageView) convertView.findViewById(R.id.iv_status);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Numbered from one, so group 2 titled "Lines" shows "3.Lines".
        String title = String.format("%s.%s", groupPosition + 1, parentList.get(groupPosition));
        holder.tvTitle.setText(title);
        // The arrow points up while the group is open and down while it is closed.
        holder.ivStatus.setImageResource(isExpanded ? R.drawable.icon_v2whilte_up : R.drawable.icon_whiltev2_dropdown);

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
            convertView = LayoutInflater.from(context).inflate(R.layout.childplay_courseitem, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = (AppCompatTextView) convertView.findViewById(R.id.expand_child);
            holder.tvTrysee = (AppCompatTextView) convertView.findViewById(R.id.tv_trysee);
            holder.beatView = (BeatView) convertView.findViewById(R.id.beatv);
            holder.tvTime = (AppCompatTextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(childList.get(groupPosition).get(childPosition).getName());
        //如果支付状态是false 则显示试听，true 则隐藏试听标签
        holder.tvTrysee.setVisibility(isPay == false && childList.get(groupPosition).get(childPosition).getNeedLogin()!=null ? View.VISIBLE : View.INVISIBLE);
        holder.beatView.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 1 ? View.VISIBLE : View.GONE);
        // A recycled view may still be animating for its previous lesson, so every stat other than
        // 1 cancels the BeatView explicitly.
        if (childList.get(groupPosition).get(childPosition).getStat() == 1){
            holder.beatView.start();
        }else {
            holder.beatView.cancel();
        }

        // The duration appears only at stat 0. A lesson at stat 1 shows the BeatView in its place.
        holder.tvTime.setVisibility(childList.get(groupPosition).get(childPosition).getStat() == 0 ? View.VISIBLE : View.GONE);
        // The value is taken as seconds, so 3725 is shown as "1:02:05" and 125 as "02:05".
        holder.tvTime.setText(DateUtils.formatElapsedTime(childList.get(groupPosition).get(childPosition).getTimelength()));//已经转为时间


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
    }

    public static class ChildViewHolder {
        AppCompatTextView tvTitle;
        AppCompatTextView tvTrysee;
        BeatView beatView;
        AppCompatTextView tvTime;
    }


}
