/*
 * Binds the views of CourseActivity's layout into its fields, sends clicks on seven views to its
 * single onViewClicked handler, and undoes both on unbind. The constructor looks up each view by
 * id under a root view and throws if a view is missing or has the wrong type, so the layout must
 * contain every id listed here. Views that carry a click listener are also kept in private fields
 * so unbind can detach those listeners later. Binding has to happen after the activity's layout is
 * set, and unbind can succeed only once per instance.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private CourseActivity target;

    /**
     * Each of these seven fields holds one view that was given a click listener, so unbind can
     * clear it; this one holds rl_openvip, and the rest follow the order in which the constructor
     * assigns them.
     */
    private View view2131296983;

    private View view2131296685;

    private View view2131296809;

    private View view2131296781;

    private View view2131296769;

    private View view2131296826;

    private View view2131296828;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole activity window, which must already have its content set.
     */
    public CourseActivity_ViewBinding(CourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views that only need a field are found and cast in one call, while clickable ones are found,
     * cast, stored and given a listener in separate steps.
     */
    public CourseActivity_ViewBinding(final CourseActivity target, View source) {
        this.target = target;

        View view;
        // The quoted string only names the field in the exception message thrown when the id is
        // missing or the view is not an AppCompatTextView.
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", AppCompatTextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", AppCompatImageView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", AppCompatTextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", AppCompatImageView.class);
        target.tvTopfilter = Utils.findRequiredViewAsType(source, R.id.tv_topfilter, "field 'tvTopfilter'", AppCompatTextView.class);
        target.ivTopfilter = Utils.findRequiredViewAsType(source, R.id.iv_topfilter, "field 'ivTopfilter'", AppCompatImageView.class);
        target.tvTopsort = Utils.findRequiredViewAsType(source, R.id.tv_topsort, "field 'tvTopsort'", AppCompatTextView.class);
        target.ivTopsort = Utils.findRequiredViewAsType(source, R.id.iv_topsort, "field 'ivTopsort'", AppCompatImageView.class);
        target.tvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'tvVipname'", AppCompatTextView.class);
        // rl_openvip is both a field and a click source: the view is looked up once, cast into the
        // field, then kept in its own slot so its listener can be removed on unbind.
        view = Utils.findRequiredView(source, R.id.rl_openvip, "field 'rlOpenvip' and method 'onViewClicked'");
        target.rlOpenvip = Utils.castView(view, R.id.rl_openvip, "field 'rlOpenvip'", RelativeLayout.class);
        view2131296983 = view;
        // Every listener here passes the clicked view to target.onViewClicked, so that method must
        // tell the sources apart by view id; the debouncing base class drops rapid repeat clicks
        // before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShowy = Utils.findRequiredViewAsType(source, R.id.ll_showy, "field 'llShowy'", LinearLayoutCompat.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.iv_toolbarback, "field 'ivToolbarback' and method 'onViewClicked'");
        target.ivToolbarback = Utils.castView(view, R.id.iv_toolbarback, "field 'ivToolbarback'", AppCompatImageView.class);
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
        target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayoutCompat.class);
        view2131296809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.llCeiling = Utils.findRequiredViewAsType(source, R.id.ll_ceiling, "field 'llCeiling'", LinearLayoutCompat.class);
        target.webviewTxt = Utils.findRequiredViewAsType(source, R.id.webview_txt, "field 'webviewTxt'", WebView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        target.smartCourse = Utils.findRequiredViewAsType(source, R.id.smart_course, "field 'smartCourse'", SmartRefreshLayout.class);
        target.tvloadMore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvloadMore'", AppCompatTextView.class);
        target.llCeilingtab = Utils.findRequiredViewAsType(source, R.id.ll_ceilingtab, "field 'llCeilingtab'", LinearLayoutCompat.class);
        target.llCeilingbottom = Utils.findRequiredViewAsType(source, R.id.ll_ceilingbottom, "field 'llCeilingbottom'", LinearLayoutCompat.class);
        // ll_loadmore, ll_filter, ll_topfilter and ll_topsort only take clicks: they get a
        // listener but no field on the activity, so the stored reference here is the only one
        // kept.
        view = Utils.findRequiredView(source, R.id.ll_loadmore, "method 'onViewClicked'");
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        view2131296769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topfilter, "method 'onViewClicked'");
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_topsort, "method 'onViewClicked'");
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every bound field and click listener, so the activity no longer holds its views after
     * teardown.
     */
    @Override
    public void unbind() {
        CourseActivity target = this.target;
        // A second call throws instead of doing nothing, because target was nulled by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 26 fields assigned in the constructor is nulled here; a field added to the
        // constructor needs a matching line in this list.
        target.tvFilter = null;
        target.ivFilter = null;
        target.tvSort = null;
        target.ivSort = null;
        target.tvTopfilter = null;
        target.ivTopfilter = null;
        target.tvTopsort = null;
        target.ivTopsort = null;
        target.tvVipname = null;
        target.rlOpenvip = null;
        target.llShowy = null;
        target.llToolbar = null;
        target.ivToolbarback = null;
        target.scroll = null;
        target.llSort = null;
        target.tvToolbartitle = null;
        target.llCeiling = null;
        target.webviewTxt = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.rvCourse = null;
        target.ivMore = null;
        target.smartCourse = null;
        target.tvloadMore = null;
        target.llCeilingtab = null;
        target.llCeilingbottom = null;

        // Setting the listener to null removes the anonymous listener, which holds the activity,
        // from each view; a view added to the constructor's click list must also be cleared here
        // or its listener stays attached after unbind.
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131296809.setOnClickListener(null);
        view2131296809 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
    }
}
