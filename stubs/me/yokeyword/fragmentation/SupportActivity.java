/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves to this
 * build: only the members this app calls, written from its callers.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that hosts root fragments in one container and switches them by show/hide, and routes
 * the back key through onBackPressedSupport.
 */
public class SupportActivity extends AppCompatActivity {

    private RootFragments rootFragments;

    private RootFragments rootFragments() {
        if (rootFragments == null) {
            rootFragments = new RootFragments(getSupportFragmentManager());
        }
        return rootFragments;
    }

    /**
     * Adds all fragments to containerId at once (tagged with their class names, so findFragment
     * finds them after a recreation) and shows only the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        rootFragments().loadMultiple(containerId, showPosition, toFragments);
    }

    /**
     * Shows showFragment and hides the other fragments of its container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        rootFragments().showHide(showFragment);
    }

    /**
     * Finds a fragment added by loadMultipleRootFragment, e.g. after the activity was recreated;
     * null when there is none.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return rootFragments().find(fragmentClass);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Back handling that subclasses override; the default is AppCompatActivity's onBackPressed
     * (the OnBackPressedDispatcher: registered callbacks such as the fragment back stack, else the
     * platform's back behaviour, which closes the activity).
     */
    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
