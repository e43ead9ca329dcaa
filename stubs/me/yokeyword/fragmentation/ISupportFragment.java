/*
 * Stand-in for Fragmentation (me.yokeyword.fragmentation), which no registry serves to this
 * build: only the members this app calls, written from its callers.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A fragment that SupportActivity and SupportFragment can load and switch with
 * loadMultipleRootFragment and showHideFragment. Implementations must be androidx Fragments;
 * SupportFragment is the one this app uses.
 */
public interface ISupportFragment {

    /**
     * Called once, the first time the fragment becomes visible to the user, after its view exists.
     *
     * @param savedInstanceState the state the fragment was created with, null on a fresh start
     */
    void onLazyInitView(@Nullable Bundle savedInstanceState);
}
