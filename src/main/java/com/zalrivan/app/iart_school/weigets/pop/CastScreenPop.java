/*
 * A side popup, 250 dp wide and full height, lists devices found by the Lelink casting SDK.
 * initAttributes registers this popup as the SDK's browse listener and starts browsing. Each
 * onBrowse result replaces the adapter's whole list.
 */
package com.zalrivan.app.iart_school.weigets.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.adapter.CastScreenAdapter;
import com.zalrivan.app.iart_school.utils.newblankj.SizeUtils;
import com.zalrivan.app.iart_school.weigets.pop.base.BasePopup;

import java.util.List;

public class CastScreenPop  extends BasePopup<CastScreenPop> implements IBrowseListener {
    private CastScreenAdapter castScreenAdapter;
    private Context mContext;

    public CastScreenPop(Context context) {
        this.mContext = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        // Fixed 250 dp width, converted to pixels, with the height matching the parent.
        setContentView(R.layout.pop_castview, SizeUtils.dp2px(250), ViewGroup.LayoutParams.MATCH_PARENT);
        // Makes this popup the browse result listener on the SDK singleton before browsing starts.
        LelinkSourceSDK.getInstance().setBrowseResultListener(this);
        LelinkSourceSDK.getInstance().startBrowse();
    }

    @Override
    protected void initViews(View view, CastScreenPop castScreenPop) {
        RecyclerView rvCastScreen = view.findViewById(R.id.rv_castscreen);
        rvCastScreen.setLayoutManager(new LinearLayoutManager(mContext));
        castScreenAdapter = new CastScreenAdapter();
        rvCastScreen.setAdapter(castScreenAdapter);
    }

    @Override
    public void onBrowse(int type, List<LelinkServiceInfo> lelinkServiceInfos) {
        Log.e("am","====>"+lelinkServiceInfos.size());
        // The type argument is unused; each callback replaces the list instead of appending, so
        // the latest batch is what is shown.
        castScreenAdapter.setNewData(lelinkServiceInfos);
    }
}
