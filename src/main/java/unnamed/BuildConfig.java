package unnamed;

/**
 * The build's constants, which the Android build would generate: no feature is disabled.
 */
public final class BuildConfig {
  public static final String[] DISABLED_FEATURES = new String[0];
}
