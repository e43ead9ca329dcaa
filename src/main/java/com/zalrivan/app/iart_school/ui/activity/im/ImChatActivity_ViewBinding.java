/*
 * Connects ImChatActivity's annotated fields and its onViewClicked handler to views found in a
 * source view, and undoes that connection in unbind. The three click targets are kept in fields so
 * unbind can remove their listeners. Each listener forwards the clicked view to onViewClicked,
 * which switches on its id.
 */
package com.zalrivan.app.iart_school.ui.activity.im;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrivan.app.iart_school.R;

public class ImChatActivity_ViewBinding implements Unbinder {
    private ImChatActivity target;

    private View view7f0b0031;
    private View view7f0b0111;
    private View view7f0b0146;

    public ImChatActivity_ViewBinding(ImChatActivity target) {
        // Uses the window's decor view as the source, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ImChatActivity_ViewBinding(final ImChatActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has the wrong type.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.rvImcgat = Utils.findRequiredViewAsType(source, R.id.rv_imcgat, "field 'rvImcgat'", RecyclerView.class);
        target.etCommend = Utils.findRequiredViewAsType(source, R.id.et_commend, "field 'etCommend'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        view7f0b0031 = view;
        // Debounced listener, so a rapid second tap is dropped before it reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
        view7f0b0111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
        view7f0b0146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImChatActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbartitle = null;
        target.rvImcgat = null;
        target.etCommend = null;

        // Removing the listeners drops the activity references held by the anonymous listener
        // classes.
        view7f0b0031.setOnClickListener(null);
        view7f0b0031 = null;
        view7f0b0111.setOnClickListener(null);
        view7f0b0111 = null;
        view7f0b0146.setOnClickListener(null);
        view7f0b0146 = null;
    }
}
