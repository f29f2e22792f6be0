// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.android;

/** A push message from the Gimbal manager; none arrives here. */
public class Push {
}
