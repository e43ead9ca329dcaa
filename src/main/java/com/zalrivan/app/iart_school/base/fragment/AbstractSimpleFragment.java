/*
 * Fragment base that inflates a layout supplied by a subclass, binds views with ButterKnife and
 * runs the hooks in a fixed order: onViewCreated, then status-bar setup, then initView. The status
 * bar is set up only when the layout contains a view with id v_immersion, and isDark chooses the
 * text shade. The ButterKnife binding is released in onDestroyView.
 */
package com.zalrivan.app.iart_school.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zalrivan.app.iart_school.R;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class AbstractSimpleFragment extends SupportFragment {
    protected View rootView;
    private Unbinder unBinder;

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void onViewCreated();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setLayout(), container, false);
        // Binding runs before the hooks so that onViewCreated and initView can already use the
        // bound fields.
        unBinder = ButterKnife.bind(this, rootView);
        onViewCreated();
        initImmersionBar(rootView);
        initView();
        return rootView;
    }

    /**
     * The default true asks ImmersionBar for dark status-bar text; subclasses override it to get
     * light text.
     */
    protected boolean isDark(){
        return true;
    }

    private void initImmersionBar(View rootView) {
        View v = rootView.findViewById(R.id.v_immersion);
        if(v != null){
            ImmersionBar.with(this)
                    .statusBarView(v)
                    .keyboardEnable(true)
                    .statusBarDarkFont(isDark())
                    .init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY is skipped, and clearing the field makes a repeated call do nothing.
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

}
