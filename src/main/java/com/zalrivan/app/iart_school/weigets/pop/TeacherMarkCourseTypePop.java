/*
 * A popup with three linked lists for picking a course category down to three levels. The first
 * list is filled from the constructor's list. Picking a first-level row fills the second list with
 * that row's children, and picking a second-level row fills the third list with its children. The
 * chosen ids are held in oneTypeId, twoTypeId and threeTypeId, and each pick resets every deeper
 * id and list. Row 0 of the first two lists, a third-level pick, or a third list with only one
 * entry ends the choice: the listener gets the ids so far, a display name and a tool id.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CourseTypeOneAdapter;
import com.zalrivan.app.iart_school.adapter.CourseTypeThreeAdapter;
import com.zalrivan.app.iart_school.adapter.CourseTypeTwoAdapter;
import com.zalrivan.app.iart_school.bean.CoueseTypeBean;
import com.zalrivan.app.iart_school.weigets.Round4RedView;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class TeacherMarkCourseTypePop extends BasePopup<TeacherMarkCourseTypePop> {
    private RecyclerView rvCourseType;
    private RecyclerView rvCourseFilte;
    private RecyclerView rvCourseSort;
    private Context context;
    private CourseTypeOneAdapter courseTypeOneAdapter;
    private CourseTypeTwoAdapter courseTypeTwoAdapter;
    private CourseTypeThreeAdapter courseTypeThreeAdapter;
    private String oneTypeId;//一级类型
    private String twoTypeId;//二级类型
    private String threeTypeId;//三级类型
    /**
     * Names of the last picked first- and second-level rows, used as the display name when a row 0
     * lower down ends the choice.
     */
    private String oneStr, towStr;
    /**
     * First-level list; initOneType reads element 0, so it must hold at least one entry.
     */
    private ArrayList<CoueseTypeBean> coueseTypeBeans;
    private OnCompleteListenner onCompleteListenner;

    public TeacherMarkCourseTypePop(Context context, ArrayList<CoueseTypeBean> coueseTypeBeans) {
        // Both fields must be set before the views are built, because initView reads context and
        // coueseTypeBeans.
        this.context = context;
        this.coueseTypeBeans = coueseTypeBeans;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Full screen width, with height wrapping the three lists.
        setContentView(R.layout.pop_coursetype, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(View view, TeacherMarkCourseTypePop basePopup) {
        initView(view);
    }

    /**
     * Binds each level to its own list and adapter: rv_coursetype holds level one, rv_coursefilter
     * level two and rv_coursesort level three. Then it fills level one and attaches the click
     * handlers.
     */
    private void initView(View view) {
        rvCourseType = view.findViewById(R.id.rv_coursetype);
        rvCourseFilte = view.findViewById(R.id.rv_coursefilter);
        rvCourseSort = view.findViewById(R.id.rv_coursesort);
        rvCourseType.setLayoutManager(new LinearLayoutManager(context));
        rvCourseFilte.setLayoutManager(new LinearLayoutManager(context));
        rvCourseSort.setLayoutManager(new LinearLayoutManager(context));
        courseTypeOneAdapter = new CourseTypeOneAdapter();
        rvCourseType.setAdapter(courseTypeOneAdapter);
        courseTypeTwoAdapter = new CourseTypeTwoAdapter();
        rvCourseFilte.setAdapter(courseTypeTwoAdapter);
        courseTypeThreeAdapter = new CourseTypeThreeAdapter();
        rvCourseSort.setAdapter(courseTypeThreeAdapter);
        initOneType(coueseTypeBeans);
        setListenner();
    }

    private void setListenner() {
        courseTypeOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoueseTypeBean itemBean = (CoueseTypeBean) adapter.getItem(position);
                setOneTypeClickBackground(adapter, adapter.getItemCount(), position);
                oneStr = itemBean.getClasscodename();
                // Deeper ids are dropped on every first-level click so a choice from an earlier
                // branch is never reported with the new one.
                twoTypeId = null;
                threeTypeId = null;
                // Row 0 acts as an "all" entry: oneTypeId becomes "", the lower lists are emptied,
                // and the callback gets the row's name with an empty tool id. The popup closes
                // only when a listener is set.
                if (position == 0) {
                    oneTypeId = "";
                    clearTwoThreeType();
                    if (null != onCompleteListenner) {
                        onCompleteListenner.onComplete(oneTypeId, twoTypeId, threeTypeId, itemBean.getClasscodename(), "");
                        dismiss();
                    }
                } else {
                    // Any other row only loads its children into level two; nothing is reported
                    // until a deeper pick.
                    oneTypeId = itemBean.getClasscodeid();
                    initTwoType(itemBean.getClasscodes(), itemBean.getClasscodeid());
                }
            }
        });

        courseTypeTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoueseTypeBean.ClasscodesBeanX itemBean = (CoueseTypeBean.ClasscodesBeanX) adapter.getItem(position);
                setTwoTypeClickTextColor(adapter, adapter.getItemCount(), position);
                towStr = itemBean.getClasscodename();
                threeTypeId = null;
                // Level three is emptied before either branch, so a row 0 here leaves it blank,
                // and any other row refills it.
                clearThreeType();
                if (position == 0) {
                    // Row 0 at level two reports the first-level id alone, named by the
                    // first-level pick held in oneStr.
                    twoTypeId = null;
                    if (null != onCompleteListenner) {
                        onCompleteListenner.onComplete(oneTypeId, twoTypeId, threeTypeId, oneStr, "");
                        dismiss();
                    }
                } else {
                    twoTypeId = itemBean.getClasscodeid();
                    initThreeType(itemBean.getClasscodes(), itemBean.getClasscodeid());
                }
            }
        });
        courseTypeThreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoueseTypeBean.ClasscodesBeanX.ClasscodesBean itemBean = (CoueseTypeBean.ClasscodesBeanX.ClasscodesBean) adapter.getItem(position);
                setThreeTypeClickTextColor(adapter, adapter.getItemCount(), position);
                // Row 0 reports the second-level name with that row's tool id; other rows report
                // their own id and name. Unlike the upper levels, the popup is dismissed whether
                // or not a listener is set.
                if (position == 0) {
                    threeTypeId = null;
                    if (null != onCompleteListenner) {
                        onCompleteListenner.onComplete(oneTypeId, twoTypeId, threeTypeId, towStr, itemBean.getToolid());
                    }
                } else {
                    threeTypeId = itemBean.getClasscodeid();
                    if (null != onCompleteListenner) {
                        onCompleteListenner.onComplete(oneTypeId, twoTypeId, threeTypeId, itemBean.getClasscodename(), itemBean.getToolid());
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * Resets the name colour of every bound third-level row to home_like, then paints the clicked
     * row red. Unbound rows return null and are skipped.
     */
    private void setThreeTypeClickTextColor(BaseQuickAdapter adapter, int itemCount, int position) {
        AppCompatTextView textView;
        for (int i = 0; i < itemCount; i++) {
            textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseSort, i, R.id.tv_name);
            if (null != textView) textView.setTextColor(ContextCompat.getColor(context, R.color.home_like));
        }
        textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseSort, position, R.id.tv_name);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
    }

    /**
     * Replaces the third-level data. When there is exactly one entry, it is chosen at once: its
     * id, name and tool id are reported and the popup closes without a third click.
     */
    private void initThreeType(List<CoueseTypeBean.ClasscodesBeanX.ClasscodesBean> classcodes, String classcodeid) {
        courseTypeThreeAdapter.setNewData(classcodes);
        clearThreeTypeTextColor(classcodes.size());
        if (classcodes.size() == 1) {
            threeTypeId = classcodes.get(0).getClasscodeid();
            if (null != onCompleteListenner) {
                onCompleteListenner.onComplete(oneTypeId, twoTypeId, threeTypeId, classcodes.get(0).getClasscodename(), classcodes.get(0).getToolid());
            }
            dismiss();
        }
    }

    private void clearThreeTypeTextColor(int size) {
        AppCompatTextView textView;
        for (int i = 0; i < size; i++) {
            textView = (AppCompatTextView) courseTypeTwoAdapter.getViewByPosition(rvCourseSort, i, R.id.tv_name);
            if (null != textView) textView.setTextColor(ContextCompat.getColor(context, R.color.home_like));
        }
    }

    /**
     * Loads a new second-level list and resets the name colours, so a highlight from the previous
     * branch is not left on reused rows.
     */
    private void initTwoType(List<CoueseTypeBean.ClasscodesBeanX> classcodes, String classcodeid) {
        courseTypeTwoAdapter.setNewData(classcodes);
        clearTwoTypeTextColor(classcodes.size());
    }

    private void clearTwoTypeTextColor(int size) {
        AppCompatTextView textView;
        for (int i = 0; i < size; i++) {
            textView = (AppCompatTextView) courseTypeTwoAdapter.getViewByPosition(rvCourseFilte, i, R.id.tv_name);
            if (null != textView) textView.setTextColor(ContextCompat.getColor(context, R.color.home_like));
        }
    }

    private void initOneType(ArrayList<CoueseTypeBean> classCodeList) {
        // Until a first-level row is clicked, the reported first-level id is that of entry 0; an
        // empty list throws here.
        oneTypeId = classCodeList.get(0).getClasscodeid();
        courseTypeOneAdapter.setNewData(classCodeList);
    }

    private void clearThreeType() {
        courseTypeThreeAdapter.setNewData(new ArrayList<>());
    }

    private void clearTwoThreeType() {
        courseTypeTwoAdapter.setNewData(new ArrayList<>());
        courseTypeThreeAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Every bound first-level row gets home_like text and a hidden Round4RedView marker. Then the
     * clicked row gets red text and a visible marker. INVISIBLE keeps the marker's space, so rows
     * do not shift.
     */
    private void setOneTypeClickBackground(BaseQuickAdapter adapter, int count, int position) {
        AppCompatTextView textView;
        Round4RedView redView;
        for (int i = 0; i < count; i++) {
            // Only rows that are currently bound return a view, so the loop skips nulls.
            textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseType, i, R.id.tv_name);
            if (null != textView) textView.setTextColor(ContextCompat.getColor(context, R.color.home_like));
            redView = (Round4RedView) adapter.getViewByPosition(rvCourseType, i, R.id.roun4);
            if (null != redView) redView.setVisibility(View.INVISIBLE);
        }
        textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseType, position, R.id.tv_name);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
        redView = (Round4RedView) adapter.getViewByPosition(rvCourseType, position, R.id.roun4);
        redView.setVisibility(View.VISIBLE);
    }

    /**
     * Same highlighting as level one, but text colour only, on the second list.
     */
    private void setTwoTypeClickTextColor(BaseQuickAdapter adapter, int count, int position) {
        AppCompatTextView textView;
        for (int i = 0; i < count; i++) {
            textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseFilte, i, R.id.tv_name);
            if (null != textView) textView.setTextColor(ContextCompat.getColor(context, R.color.home_like));
        }
        textView = (AppCompatTextView) adapter.getViewByPosition(rvCourseFilte, position, R.id.tv_name);
        textView.setTextColor(ContextCompat.getColor(context, R.color.red));
    }

    /**
     * The first three arguments carry the chosen ids, not names. clickContent is the display name,
     * and id is a tool id or "".
     */
    public interface OnCompleteListenner {
        void onComplete(String oneStr, String towStr, String threeStr, String clickContent, String id);
    }

    public void setOnCompleteListenner(OnCompleteListenner onCompleteListenner) {
        this.onCompleteListenner = onCompleteListenner;
    }
}
