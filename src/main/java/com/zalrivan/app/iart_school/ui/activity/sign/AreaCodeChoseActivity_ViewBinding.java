/*
 * Connects AreaCodeChoseActivity's annotated fields and back-button handler to the views of its
 * layout, and undoes that link in unbind. A lookup throws with the field or method name when a
 * view is missing or of the wrong type.
 */
package com.zalrivan.app.iart_school.ui.activity.sign;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.weigets.siderquickbar.SiderQuickBarView;

public class AreaCodeChoseActivity_ViewBinding implements Unbinder {
    private AreaCodeChoseActivity target;

    private View view7f090064;

    public AreaCodeChoseActivity_ViewBinding(AreaCodeChoseActivity target) {
        // This form searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AreaCodeChoseActivity_ViewBinding(final AreaCodeChoseActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.sidequickbar = Utils.findRequiredViewAsType(source, R.id.sidequickbar, "field 'sidequickbar'", SiderQuickBarView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f090064 = view;
        // The debouncing listener ignores a rapid second click, so a double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AreaCodeChoseActivity target = this.target;
        // A second unbind throws because target is cleared on the first call. The back button's
        // listener is removed too, so it stops holding the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.sidequickbar = null;

        view7f090064.setOnClickListener(null);
        view7f090064 = null;
    }
}
