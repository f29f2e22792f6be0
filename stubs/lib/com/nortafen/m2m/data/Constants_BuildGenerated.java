// Stand-in for the InMarket M2M SDK's build-generated constants (com.nortafen.m2m.data), which no
// registry here serves: the base of the first commit's M2mConstants. The build values that the
// SDK's service classes read through M2mConstants are not reached here (those classes are kept
// out), so it holds none. See README, "Stand-ins".
package com.nortafen.m2m.data;

/** The SDK's build values, extended by M2mConstants. */
public class Constants_BuildGenerated {
}
