/*
 * Binds each ActivCertificatePageDataBean to a page inflated from page_activcertificate. The base
 * page adapter receives the context, the data list and that layout, and conver fills in one page's
 * views. The ticket status chooses an optional badge image, and the bean's bitmap is shown as the
 * code image.
 */
package com.zalrivan.app.iart_school.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.adapter.BasePageAdapter;
import com.zalrivan.app.iart_school.bean.ActivCertificatePageDataBean;

import java.util.List;

public class ActivCertificatePageAdapter extends BasePageAdapter<ActivCertificatePageDataBean> {

    public ActivCertificatePageAdapter(Context context, List<ActivCertificatePageDataBean> data) {
        super(context, data, R.layout.page_activcertificate);
    }

    @Override
    protected void conver(View view, int position, ActivCertificatePageDataBean data) {

        AppCompatImageView vcodestatus = view.findViewById(R.id.iv_vcodestatus);

        AppCompatImageView iv_code = view.findViewById(R.id.iv_code);

        // Only statuses 1006 and 1009 make the badge visible and set its drawable. Any other
        // status leaves the badge's visibility and image as they already were.
        switch (data.getTicketstatus()) {
            case 1006://1006已使用
                vcodestatus.setVisibility(View.VISIBLE);
                vcodestatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_acticvcodeused));
                break;
            case 1009://1009核销失败

                vcodestatus.setVisibility(View.VISIBLE);
                vcodestatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_activcodefailure));
                break;
            default:
                break;
        }

        iv_code.setImageBitmap(data.getBitmap());
    }
}
