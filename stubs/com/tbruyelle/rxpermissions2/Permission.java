/*
 * Stand-in for RxPermissions 0.x for RxJava 2 (com.tbruyelle.rxpermissions2), which no registry
 * serves to this build: only the members this app calls, written from its callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * Outcome of a permission request.
 */
public class Permission {
    /** The permission name; for a combined result the names joined with ", ". */
    public final String name;
    /** Whether the permission (all of them, for a combined result) is granted. */
    public final boolean granted;
    /**
     * Whether a denied permission may still be asked for with an explanation, i.e. the user did
     * not choose "don't ask again"; false when granted.
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
