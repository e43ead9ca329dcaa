/*
 * Binds StartWebView's toolbar. It fills the title and end-icon fields from the layout and routes
 * back-button clicks to onViewClicked, and unbind releases all of them.
 */
package com.zalrivan.app.iart_school.ui.activity.web;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class StartWebView_ViewBinding implements Unbinder {
    private StartWebView target;
    private View onViewclickedView;


    public StartWebView_ViewBinding(StartWebView target){
        // With no source view given, the window's decor view is searched, so the ids must be in
        // the activity's layout.
        this(target,target.getWindow().getDecorView());
    }

    public StartWebView_ViewBinding(final StartWebView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is of another type. The
        // quoted text names the field in that error.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.ivToolbarend = Utils.findRequiredViewAsType(source, R.id.iv_toolbarend, "field 'ivToolbarend'", AppCompatImageView.class);

        onViewclickedView = Utils.findRequiredView(source, R.id.iv_toolbarback, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        onViewclickedView.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked(clickedView);
                }
            });
    }

    @Override
    public void unbind() {
        StartWebView target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvToolbartitle = null;
        target.ivToolbarend = null;

        onViewclickedView.setOnClickListener(null);
        onViewclickedView = null;
    }
}
