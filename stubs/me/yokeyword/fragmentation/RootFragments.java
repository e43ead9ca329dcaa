/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves to this
 * build: shared transaction code behind SupportActivity and SupportFragment (not library API).
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds sibling root fragments to one container and switches which of them is shown, over one
 * androidx FragmentManager (the activity's, or a fragment's child manager).
 */
final class RootFragments {

    private final FragmentManager fragmentManager;
    /**
     * Fragments of the last loadMultiple call. Its transaction is committed asynchronously, so a
     * showHide right after it would not find them in FragmentManager.getFragments() yet.
     */
    private final List<Fragment> loaded = new ArrayList<>();

    RootFragments(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Adds every fragment to containerId, tagged with its class name, and hides all but the one at
     * showPosition.
     */
    void loadMultiple(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        loaded.clear();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = asFragment(toFragments[i]);
            loaded.add(fragment);
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows the fragment and hides every other fragment in the same container.
     */
    void showHide(ISupportFragment showFragment) {
        Fragment show = asFragment(showFragment);
        List<Fragment> candidates = new ArrayList<>(fragmentManager.getFragments());
        for (Fragment fragment : loaded) {
            if (!candidates.contains(fragment)) {
                candidates.add(fragment);
            }
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(show);
        for (Fragment fragment : candidates) {
            if (fragment != show && fragment.getId() == show.getId()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the fragment that loadMultiple added for this class, or null.
     */
    <T extends ISupportFragment> T find(Class<T> fragmentClass) {
        return fragmentClass.cast(fragmentManager.findFragmentByTag(fragmentClass.getName()));
    }

    private static Fragment asFragment(ISupportFragment fragment) {
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException(fragment + " is not an androidx Fragment");
        }
        return (Fragment) fragment;
    }
}
