/*
 * Shows categories with a circular level logo and a name, plus an editor control whose visibility
 * follows the isShowEditor flag. Taps on the editor control are reported as child click events.
 */
package com.zalrivan.app.iart_school.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.bean.UserClassificationBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserClassificationAdapter  extends BaseQuickAdapter<UserClassificationBean, BaseViewHolder> {

    /**
     * Read only in convert, and setShowEditor does not notify the adapter, so rows already on
     * screen keep their old state until they are rebound.
     */
    private boolean isShowEditor;

    public boolean isShowEditor() {
        return isShowEditor;
    }

    public void setShowEditor(boolean showEditor) {
        isShowEditor = showEditor;
    }

    public UserClassificationAdapter() {
        super(R.layout.adapter_userclassification);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserClassificationBean item) {

        helper.setText(R.id.tv_txt,item.getSclassname())
                .setGone(R.id.shadoweditor,isShowEditor)
                .addOnClickListener(R.id.shadoweditor);

        CircleImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getLevellogo()).into(ivImg);

    }
}
