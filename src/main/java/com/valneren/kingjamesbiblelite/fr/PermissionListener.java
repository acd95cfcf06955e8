package com.valneren.kingjamesbiblelite.fr;

/**
 * Result of the permission request made by PermissionFragment.
 */
public interface PermissionListener {
    /**
     * Called once storage access has been granted.
     */
    void onPermissionGrant();

    /**
     * Called on refusal, or on an empty result.
     */
    void onPermissionDeny();
}
