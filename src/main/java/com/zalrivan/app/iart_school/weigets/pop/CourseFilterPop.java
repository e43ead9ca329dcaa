/*
 * Builds a two-list filter sheet that keeps each choice in the status field of a row inside one of
 * two adapters. When BasePopup first creates the content, initViews sets up both grids with one
 * shared toggle listener and starts two network requests. Each response replaces its adapter's
 * data, so rows appear only after that call returns. Confirm walks both adapters, hands the
 * status-1 rows to the listener as teacher ids and level codes, then closes; reset only clears.
 * The teacher request reads the class code when the content is created, so setClassCode belongs
 * before the first show.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.UniversalListPopAdapter;
import com.zalrivan.app.iart_school.bean.CourseLevelBean;
import com.zalrivan.app.iart_school.bean.TeacherV2ListBean;
import com.zalrivan.app.iart_school.bean.requestbean.ArtistListV2QuestBean;
import com.zalrivan.app.iart_school.bean.requestbean.CourseLevelQuestBean;
import com.zalrivan.app.iart_school.net.RetrofitManager;
import com.zalrivan.app.iart_school.net.Transformer.NetObservableTransformer;
import com.zalrivan.app.iart_school.net.api.ArtHomeApi;
import com.zalrivan.app.iart_school.net.api.CourseApi;
import com.zalrivan.app.iart_school.net.exception.ResponseHande;
import com.zalrivan.app.iart_school.net.observer.NetObserver;
import com.zalrivan.app.iart_school.net.response.BaseObject;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;
import com.zalrivan.app.iart_school.weigets.pop.bean.PopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Course filter dropped below the filter bar: teachers of the small class and course levels, each
 * a multiple choice (a chosen row has status 1 and shows red). "确定" reports the chosen teacher ids
 * and level codes and closes; "重置" clears both choices.
 */
public class CourseFilterPop extends BasePopup<CourseFilterPop> implements View.OnClickListener {
    /** Domain of the course levels in the cmn data service, as the teacher-mark screen asks it. */
    private static final String LEVEL_DOMAIN = "LEVEL";
    /** arthome value of the app's only other teacher-list request (ArtistPayPresenter). */
    private static final String ARTHOME = "Y";
    /** All teachers of one small class are asked for in one page. */
    private static final int TEACHER_PAGE_SIZE = 100;

    /**
     * Serves as the Context for layout and sizes and as the LifecycleOwner that scopes both
     * requests; the casts in the requests throw ClassCastException if this Activity does not
     * implement LifecycleOwner.
     */
    private Activity activity;
    /**
     * Sent with the teacher request; null until setClassCode is called.
     */
    private String classCode;
    private UniversalListPopAdapter teacherAdapter;
    private UniversalListPopAdapter levelAdapter;
    /**
     * Optional; without it confirm still closes the popup but reports nothing.
     */
    private OnCompleteListenner onCompleteListenner;

    public CourseFilterPop(Activity activity) {
        this.activity = activity;
        // BasePopup inflates the layout from this context on first show, so it has to be set here,
        // before any show.
        setContext(activity);
    }

    @Override
    protected void initAttributes() {
        // Half the screen: the lists scroll inside it and the buttons stay visible.
        setContentView(R.layout.pop_coursefilter, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2);
    }

    @Override
    protected void initViews(View view, CourseFilterPop courseFilterPop) {
        // Runs once, on the first show or measure, so the adapters and listeners are created a
        // single time and keep their rows and choices between shows.
        RecyclerView rvTeacher = view.findViewById(R.id.rv_teacher);
        RecyclerView rvLevel = view.findViewById(R.id.rv_level);
        AppCompatTextView tvReset = view.findViewById(R.id.tv_reset);
        AppCompatTextView tvComfir = view.findViewById(R.id.tv_comfir);

        // Three rows per line in both grids.
        rvTeacher.setLayoutManager(new GridLayoutManager(activity, 3));
        // The grids do not pass their scrolling on to a parent that supports nested scrolling.
        rvTeacher.setNestedScrollingEnabled(false);
        teacherAdapter = new UniversalListPopAdapter(new ArrayList<PopListBean>());
        rvTeacher.setAdapter(teacherAdapter);

        rvLevel.setLayoutManager(new GridLayoutManager(activity, 3));
        rvLevel.setNestedScrollingEnabled(false);
        levelAdapter = new UniversalListPopAdapter(new ArrayList<PopListBean>());
        rvLevel.setAdapter(levelAdapter);

        // One listener serves both grids because it acts on the adapter passed in, not on a field:
        // a row with status 0 becomes 1, and tapping it again gives 0.
        BaseQuickAdapter.OnItemClickListener toggle = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PopListBean item = (PopListBean) adapter.getItem(position);
                item.setStatus(item.getStatus() == 1 ? 0 : 1);
                // Redraws the grid so the changed status shows at once.
                adapter.notifyDataSetChanged();
            }
        };
        teacherAdapter.setOnItemClickListener(toggle);
        levelAdapter.setOnItemClickListener(toggle);
        tvReset.setOnClickListener(this);
        tvComfir.setOnClickListener(this);

        // Both requests run at the same time and may finish in either order; each fills only its
        // own adapter.
        queryTeachers();
        queryLevels();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Reset keeps the popup open and calls no listener; the cleared choice reaches the
                // listener only with the next confirm.
                clearChoice(teacherAdapter);
                clearChoice(levelAdapter);
                break;
            case R.id.tv_comfir:
                if (onCompleteListenner != null) {
                    // Both lists follow row order, not tap order; with nothing chosen both are
                    // empty.
                    List<String> teachers = new ArrayList<>();
                    for (PopListBean bean : teacherAdapter.getData()) {
                        // The casts rely on queryTeachers storing teacher ids as String and
                        // queryLevels storing level codes as Integer.
                        if (bean.getStatus() == 1) teachers.add((String) bean.getId());
                    }
                    List<Integer> levels = new ArrayList<>();
                    for (PopListBean bean : levelAdapter.getData()) {
                        if (bean.getStatus() == 1) levels.add((Integer) bean.getId());
                    }
                    onCompleteListenner.onComplete(teachers, levels);
                }
                // Closes whether or not a listener is set.
                dismiss();
                break;
        }
    }

    /**
     * Sets every row to 0 instead of toggling, so rows that were not chosen stay unchosen.
     */
    private static void clearChoice(UniversalListPopAdapter adapter) {
        for (PopListBean bean : adapter.getData()) {
            bean.setStatus(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Small class whose teachers are offered; a change after the popup was first shown reloads
     * them and drops the teacher choice.
     */
    public void setClassCode(String classCode) {
        // Before the content exists only the field is stored, and the first query in initViews
        // picks it up.
        this.classCode = classCode;
        if (teacherAdapter != null) queryTeachers();
    }

    private void queryTeachers() {
        ArtistListV2QuestBean questBean = new ArtistListV2QuestBean(null, 1, TEACHER_PAGE_SIZE,
                null, null, classCode, null, null, ARTHOME);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(ArtHomeApi.class)
                .queryTeacherList(questBean)
                .compose(ResponseHande.<TeacherV2ListBean>rxResponseHelper())
                .compose(NetObservableTransformer.<TeacherV2ListBean>threadChange())
                .as(AutoDispose.<TeacherV2ListBean>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<TeacherV2ListBean>(activity) {
                    @Override
                    public void onNext(TeacherV2ListBean teacherListBean) {
                        List<PopListBean> rows = new ArrayList<>();
                        // A null rows field yields an empty list, which still replaces and clears
                        // any earlier teachers.
                        if (teacherListBean.getRows() != null) {
                            for (TeacherV2ListBean.RowsBean row : teacherListBean.getRows()) {
                                PopListBean bean = new PopListBean();
                                bean.setId(row.getTeacherid());
                                bean.setContent(row.getName());
                                rows.add(bean);
                            }
                        }
                        // The new rows replace the old ones, so a teacher choice made before a
                        // reload is not carried over.
                        teacherAdapter.setNewData(rows);
                    }
                });
    }

    private void queryLevels() {
        CourseLevelQuestBean questBean = new CourseLevelQuestBean();
        questBean.setDomainname(LEVEL_DOMAIN);
        BaseObject.getInstance().setContent(questBean);
        RetrofitManager.getServer(CourseApi.class)
                .getCourseLevel(questBean)
                .compose(ResponseHande.<ArrayList<CourseLevelBean>>rxResponseHelper())
                .compose(NetObservableTransformer.<ArrayList<CourseLevelBean>>threadChange())
                .as(AutoDispose.<ArrayList<CourseLevelBean>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) activity, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new NetObserver<ArrayList<CourseLevelBean>>(activity) {
                    @Override
                    public void onNext(ArrayList<CourseLevelBean> courseLevelBeans) {
                        List<PopListBean> rows = new ArrayList<>();
                        // Levels keep the order the server sends them in.
                        for (CourseLevelBean level : courseLevelBeans) {
                            // A level without a code cannot be sent as a filter.
                            if (level.getDomaincode() == null) continue;
                            PopListBean bean = new PopListBean();
                            // The domain code becomes the row id, and it is the value confirm
                            // reports for this level.
                            bean.setId(level.getDomaincode());
                            bean.setContent(level.getShortnamecn());
                            rows.add(bean);
                        }
                        levelAdapter.setNewData(rows);
                    }
                });
    }

    public void setOnCompleteListenner(OnCompleteListenner onCompleteListenner) {
        this.onCompleteListenner = onCompleteListenner;
    }

    public interface OnCompleteListenner {
        /**
         * @param teachers ids of the chosen teachers, empty for no teacher filter
         * @param levels   codes of the chosen levels, empty for no level filter
         */
        void onComplete(List<String> teachers, List<Integer> levels);
    }
}
