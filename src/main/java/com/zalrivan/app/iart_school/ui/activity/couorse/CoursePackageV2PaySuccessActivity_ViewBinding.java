/*
 * Binds the three fields of CoursePackageV2PaySuccessActivity to its layout, connects four
 * clickable views to its onViewClicked switch, and clears both on unbind. Each lookup throws if
 * the id is absent or the view has the wrong type. The four stored views are kept only so unbind
 * can remove their listeners.
 */
package com.zalrivan.app.iart_school.ui.activity.couorse;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class CoursePackageV2PaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; unbind checks this to reject a second call.
     */
    private CoursePackageV2PaySuccessActivity target;

    /**
     * Holds iv_toolbarend; the next three hold tv_studycenter, tv_orderdetails and iv_toolbarback,
     * matching how the constructor fills them.
     */
    private View view2131296686;

    private View view2131297410;

    private View view2131297351;

    private View view2131296685;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be set.
     */
    public CoursePackageV2PaySuccessActivity_ViewBinding(CoursePackageV2PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoursePackageV2PaySuccessActivity_ViewBinding(final CoursePackageV2PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        // iv_toolbarend is both a field and a click source, so it is found once, cast into the
        // field, stored, and given a listener that passes the view to onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_toolbarend, "field 'ivToolbarend' and method 'onViewClicked'");
        target.ivToolbarend = Utils.castView(view, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        // The back, study-center and order-details views have no field; the stored reference is
        // kept only so the listener can be detached.
        view = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_studycenter, "method 'onViewClicked'");
        view2131297410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onViewClicked'");
        view2131297351 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoursePackageV2PaySuccessActivity target = this.target;
        // Throws on a second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.ivToolbarend = null;
        target.tvPrice = null;

        // Removing each listener drops the anonymous class's reference to the activity; the four
        // views cleared here are the same four that were given listeners in the constructor.
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131297410.setOnClickListener(null);
        view2131297410 = null;
        view2131297351.setOnClickListener(null);
        view2131297351 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
    }
}
