package com.teltelin.swagbucksmobile;

/**
 * The build's constants, which the Android Gradle plug-in would generate: the productionRelease
 * variant that the generated factories name, so DEBUG is false; no feature is disabled.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String[] DISABLED_FEATURES = new String[0];
}
