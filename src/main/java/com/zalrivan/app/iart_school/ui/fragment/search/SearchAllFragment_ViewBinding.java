package com.zalrivan.app.iart_school.ui.fragment.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

/**
 * Binds the five result sections of SearchAllFragment (list, count and container of each), the
 * empty view and the total count, and routes the five "more" links to onViewClicked.
 */
public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  private View viewLlCoursemore;

  private View viewLlTeachermore;

  private View viewLlLivemore;

  private View viewLlDanymicmore;

  private View viewLlActivmore;

  public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so each id and field type must match the fragment's @BindView fields.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.tvCoursecount = Utils.findRequiredViewAsType(source, R.id.tv_coursecount, "field 'tvCoursecount'", AppCompatTextView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayoutCompat.class);
    target.rlEmptyview = Utils.findRequiredViewAsType(source, R.id.rl_emptyview, "field 'rlEmptyview'", RelativeLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.tvTeachercount = Utils.findRequiredViewAsType(source, R.id.tv_teachercount, "field 'tvTeachercount'", AppCompatTextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayoutCompat.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.tvLivecount = Utils.findRequiredViewAsType(source, R.id.tv_livecount, "field 'tvLivecount'", AppCompatTextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayoutCompat.class);
    target.rvActiv = Utils.findRequiredViewAsType(source, R.id.rv_activ, "field 'rvActiv'", RecyclerView.class);
    target.tvActivcount = Utils.findRequiredViewAsType(source, R.id.tv_activcount, "field 'tvActivcount'", AppCompatTextView.class);
    target.llActiv = Utils.findRequiredViewAsType(source, R.id.ll_activ, "field 'llActiv'", LinearLayoutCompat.class);
    target.rvDanymic = Utils.findRequiredViewAsType(source, R.id.rv_danymic, "field 'rvDanymic'", RecyclerView.class);
    target.tvDanymiccount = Utils.findRequiredViewAsType(source, R.id.tv_danymiccount, "field 'tvDanymiccount'", AppCompatTextView.class);
    target.llDanymic = Utils.findRequiredViewAsType(source, R.id.ll_danymic, "field 'llDanymic'", LinearLayoutCompat.class);
    target.tvAllcount = Utils.findRequiredViewAsType(source, R.id.tv_allcount, "field 'tvAllcount'", AppCompatTextView.class);
    // The "more" links have no field; their views are kept only so unbind can drop the listeners.
    view = Utils.findRequiredView(source, R.id.ll_coursemore, "method 'onViewClicked'");
    viewLlCoursemore = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
    // posts the tab change once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teachermore, "method 'onViewClicked'");
    viewLlTeachermore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_livemore, "method 'onViewClicked'");
    viewLlLivemore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_danymicmore, "method 'onViewClicked'");
    viewLlDanymicmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activmore, "method 'onViewClicked'");
    viewLlActivmore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    // unbind may run only once; the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourse = null;
    target.tvCoursecount = null;
    target.llCourse = null;
    target.rlEmptyview = null;
    target.rvTeacher = null;
    target.tvTeachercount = null;
    target.llTeacher = null;
    target.rvLive = null;
    target.tvLivecount = null;
    target.llLive = null;
    target.rvActiv = null;
    target.tvActivcount = null;
    target.llActiv = null;
    target.rvDanymic = null;
    target.tvDanymiccount = null;
    target.llDanymic = null;
    target.tvAllcount = null;

    // The listeners hold the fragment, so they are removed before the views are released.
    viewLlCoursemore.setOnClickListener(null);
    viewLlCoursemore = null;
    viewLlTeachermore.setOnClickListener(null);
    viewLlTeachermore = null;
    viewLlLivemore.setOnClickListener(null);
    viewLlLivemore = null;
    viewLlDanymicmore.setOnClickListener(null);
    viewLlDanymicmore = null;
    viewLlActivmore.setOnClickListener(null);
    viewLlActivmore = null;
  }
}
