// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes call. See README, "Stand-ins".
package com.ralrelix.proguard;

/** Marks an SDK class whose names the shrinker keeps. */
public interface Keep {
}
