/*
 * Lists cast receivers by name. A receiver found in the connect list of the LelinkUtils singleton
 * gets ll_end shown, its status icon made invisible and a fixed connected label. Any other
 * receiver gets ll_end hidden, its icon shown and the layout's original status text.
 */
package com.zalrivan.app.iart_school.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.utils.LelinkUtils;

public class CastScreenAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {


    public CastScreenAdapter() {
        super(R.layout.adapter_castscreen);
    }

    @Override
    protected void convert(BaseViewHolder helper, LelinkServiceInfo item) {
        // contains depends on how LelinkServiceInfo defines equality, and the connect list is
        // queried twice on each bind.
        helper.setText(R.id.tv_name, item.getName())
                .setGone(R.id.ll_end, LelinkUtils.getInstance().getConnectInfos().contains(item));

        AppCompatTextView tv_stutus = helper.getView(R.id.tv_linkstatus);
        AppCompatImageView iv_status = helper.getView(R.id.iv_linkstatus);
        // The else branch restores the layout's text and the icon, so a recycled row does not keep
        // the "connected" state.
        if (tv_stutus.getTag() == null) {
            tv_stutus.setTag(tv_stutus.getText());
        }
        if (LelinkUtils.getInstance().getConnectInfos().contains(item)) {
            iv_status.setVisibility(View.INVISIBLE);
            tv_stutus.setText("已连接");
        } else {
            iv_status.setVisibility(View.VISIBLE);
            tv_stutus.setText((CharSequence) tv_stutus.getTag());
        }
    }

}
