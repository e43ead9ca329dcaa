/*
 * Connects a UseMarkActivity to its layout. The constructor finds each view by id and stores it in
 * the activity's fields. It also attaches debounced click listeners to four views, and all of them
 * forward to the activity's single onViewClicked. unbind reverses this by nulling the fields and
 * detaching those listeners, and it may run only once.
 */
package com.zalrivan.app.iart_school.ui.activity.mark;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zalrivan.app.iart_school.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 使用点谱机
 *
 */

public class UseMarkActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
     */
    private UseMarkActivity target;
    /**
     * The four clicked views are kept so that unbind can detach their listeners. rlPromot and
     * llDelete are also activity fields, but the other two are not.
     */
    private View rlPromotClickView;
    private View llDeleteClickView;
    private View clickView;
    private View llTypeClickView;

    public UseMarkActivity_ViewBinding(UseMarkActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public UseMarkActivity_ViewBinding(final UseMarkActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class.
        // The quoted text only names the field in that error.
        target.tvToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbartitle, "field 'tvToolbartitle'", AppCompatTextView.class);
        target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
        target.tvTeachername = Utils.findRequiredViewAsType(source, R.id.tv_teachername, "field 'tvTeachername'", AppCompatTextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", AppCompatEditText.class);
        target.tvMaxnumber = Utils.findRequiredViewAsType(source, R.id.tv_maxnumber, "field 'tvMaxnumber'", AppCompatTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
        target.etLeavemsg = Utils.findRequiredViewAsType(source, R.id.et_leavemsg, "field 'etLeavemsg'", AppCompatEditText.class);
        target.tvLeavemsgmaxnum = Utils.findRequiredViewAsType(source, R.id.tv_leavemsgmaxnum, "field 'tvLeavemsgmaxnum'", AppCompatTextView.class);
        target.tvComfir = Utils.findRequiredViewAsType(source, R.id.tv_comfir, "field 'tvComfir'", AppCompatTextView.class);
        View view;
        // The view is found once and then cast, so the same instance becomes the field and also
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.rl_promot, "field 'rlPromot' and method 'onViewClicked'");
        target.rlPromot = Utils.castView(view, R.id.rl_promot, "field 'rlPromot'", RelativeLayout.class);
        rlPromotClickView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. p0 is the clicked view, and
        // the activity must use it to tell the four sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
        target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayoutCompat.class);
        llDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.jzvd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvd'", JzvdStd.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayoutCompat.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", AppCompatImageView.class);
        // iv_black and ll_type have no activity field. Their views are held only in clickView and
        // llTypeClickView so that unbind can reach them.
        view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
        llTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before any field, so a repeat call throws even if this one fails
        // partway.
        UseMarkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's bound fields are null, so activity code that touches
        // them after unbind gets a NullPointerException.
        target.tvToolbartitle = null;
        target.ivHeadimg = null;
        target.tvTeachername = null;
        target.etTitle = null;
        target.tvMaxnumber = null;
        target.tvType = null;
        target.etLeavemsg = null;
        target.tvLeavemsgmaxnum = null;
        target.tvComfir = null;
        target.rlPromot = null;
        target.llDelete = null;
        target.rvPhoto = null;
        target.jzvd = null;
        target.llVideo = null;
        target.ivType = null;

        // Detaching the listeners releases the anonymous classes that capture the activity, so
        // these views stop keeping it reachable.
        rlPromotClickView.setOnClickListener(null);
        rlPromotClickView = null;
        llDeleteClickView.setOnClickListener(null);
        llDeleteClickView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        llTypeClickView.setOnClickListener(null);
        llTypeClickView = null;
    }
}
