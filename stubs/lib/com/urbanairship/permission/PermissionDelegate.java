// Stand-in for Urban Airship (com.urbanairship.permission), which no registry here serves: only
// what the app calls. See README, "Stand-ins".
package com.urbanairship.permission;

/** What answers for one of Airship's permissions. */
public interface PermissionDelegate {
}
