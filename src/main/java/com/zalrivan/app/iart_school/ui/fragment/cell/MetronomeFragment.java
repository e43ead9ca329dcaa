/*
 * Hosts the metronome web tool in the fragment's llShowWeb container through AgentWeb. It uses a
 * plain WebViewClient, so pages load with nothing written into their storage. initView creates the
 * AgentWeb instance that the pause, resume and destroy overrides forward to, so it must run before
 * any of them.
 */
package com.zalrivan.app.iart_school.ui.fragment.cell;

import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.zalrivan.app.iart_school.R;
import com.zalrivan.app.iart_school.base.fragment.BaseFragment;
import com.zalrivan.app.iart_school.ui.activity.web.AgentWebSetting;
import com.just.agentweb.AgentWeb;

public class MetronomeFragment extends BaseFragment {

    @BindView(R.id.ll_show_web)
    LinearLayoutCompat llShowWeb;

    private AgentWeb agentWeb;

    public static MetronomeFragment getInstance() {
        MetronomeFragment fragment = new MetronomeFragment();
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_metronome;
    }

    @Override
    protected void initView() {
        initAgent();
    }

    private void initAgent() {
        // MATCH_PARENT layout params make the web view fill the container, and the page starts
        // loading as soon as the instance is built.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(llShowWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResourceColor(R.color.red))
                .setAgentWebWebSettings(new AgentWebSetting(_mActivity))//自定义WebSettings
                .setWebViewClient(new WebViewClient())
                .createAgentWeb()
                .ready()
                .go("http://app.music-tools.example:9090/tool/beat/index.html");
    }


    @Override
    public void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }


    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroys the web view along with the fragment's view; nothing here rebuilds it until
        // initView runs again.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

}
