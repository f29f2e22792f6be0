// Stand-in for Urban Airship (com.urbanairship.permission), which no registry here serves: only
// what the app calls. See README, "Stand-ins".
package com.urbanairship.permission;

import java.util.EnumMap;
import java.util.Map;

/** Each Airship permission's delegate, kept in memory. */
public class PermissionsManager {

    private final Map<Permission, PermissionDelegate> delegates = new EnumMap<>(Permission.class);

    public synchronized void setPermissionDelegate(Permission permission, PermissionDelegate delegate) {
        delegates.put(permission, delegate);
    }
}
