/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves to this
 * build: only the members this app calls, written from its callers.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment with a lazy first-visible hook and show/hide switching of child root fragments.
 * <p>
 * The fragment counts as visible while it is resumed, not hidden, has the user-visible hint (set
 * by ViewPager adapters) and its parent fragment, if any, is visible too. onLazyInitView runs the
 * first time that becomes true, so a fragment loaded hidden (loadMultipleRootFragment) or kept
 * off-screen in a pager is not initialised until the user gets to it.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    /** The hosting activity, set when the fragment is attached. */
    protected FragmentActivity _mActivity;

    private Bundle savedInstanceState;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private RootFragments childRootFragments;
    private FragmentManager childRootManager;

    @Override
    public void onAttach(@NonNull Context context) {
        // Set before super, which calls onAttach(Activity) that subclasses override.
        _mActivity = getActivity();
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // As in Fragmentation, a view created again (fragment re-added) gets its own onLazyInitView.
        lazyInitDone = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment added again after this gets a new child FragmentManager.
        childRootFragments = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    /**
     * Adds all fragments to containerId in this fragment's child fragment manager and shows only
     * the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        childRootFragments().loadMultiple(containerId, showPosition, toFragments);
    }

    /**
     * Shows the child fragment showFragment and hides the other children of its container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        childRootFragments().showHide(showFragment);
    }

    private RootFragments childRootFragments() {
        // A fragment added again after its first host was destroyed has a new child manager.
        if (childRootFragments == null || childRootManager != getChildFragmentManager()) {
            childRootManager = getChildFragmentManager();
            childRootFragments = new RootFragments(childRootManager);
        }
        return childRootFragments;
    }

    private void updateVisibility() {
        if (!isResumed()) {
            // onResume decides once the fragment gets there.
            return;
        }
        boolean visible = shouldBeVisible();
        if (visible != supportVisible) {
            dispatchSupportVisible(visible);
        }
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        return parent.isVisible() && parent.getUserVisibleHint();
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedInstanceState);
        }
        if (!isAdded()) {
            return;
        }
        // Children follow their parent: they become visible with it (if they are shown
        // themselves) and invisible with it.
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment supportChild = (SupportFragment) child;
                if (visible) {
                    if (!supportChild.supportVisible && supportChild.isResumed() && supportChild.shouldBeVisible()) {
                        supportChild.dispatchSupportVisible(true);
                    }
                } else if (supportChild.supportVisible) {
                    supportChild.dispatchSupportVisible(false);
                }
            }
        }
    }
}
