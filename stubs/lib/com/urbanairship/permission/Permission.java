// Stand-in for Urban Airship (com.urbanairship.permission), which no registry here serves: only
// what the app calls. See README, "Stand-ins".
package com.urbanairship.permission;

/** A permission Airship can ask for. */
public enum Permission {
    LOCATION
}
