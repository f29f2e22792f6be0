// Stand-in for Urban Airship (com.urbanairship.permission), which no registry here serves: only
// what the app calls. See README, "Stand-ins".
package com.urbanairship.permission;

/** Answers for an Airship permission with one Android permission. */
public class SinglePermissionDelegate implements PermissionDelegate {

    private final String permission;

    public SinglePermissionDelegate(String permission) {
        this.permission = permission;
    }

    @Override
    public String toString() {
        return permission;
    }
}
