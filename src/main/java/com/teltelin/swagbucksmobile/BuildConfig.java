package com.teltelin.swagbucksmobile;

/**
 * The build's constants, which the Android Gradle plug-in would generate: the productionRelease
 * variant that the generated factories name, so DEBUG is false. ONLY_ANSWER_TAB is disabled: the
 * home screen's bottom bar holds its tabs (home, shop, discover, answer, more), which
 * BaseActivity.selectTab switches only while that flag is off.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String[] DISABLED_FEATURES = new String[] {"ONLY_ANSWER_TAB"};
}
