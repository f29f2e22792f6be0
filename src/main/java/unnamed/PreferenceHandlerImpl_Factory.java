package unnamed;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PreferenceHandlerImpl_Factory implements Factory<PreferenceHandlerImpl> {
  @Override
  public PreferenceHandlerImpl get() {
    // The preference manager is not set here; the component's injectPreferenceHandlerImpl fills it.
    return newInstance();
  }

  public static PreferenceHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies the constructor of {@link PreferenceHandlerImpl}. */
  public static PreferenceHandlerImpl newInstance() {
    return new PreferenceHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final PreferenceHandlerImpl_Factory INSTANCE = new PreferenceHandlerImpl_Factory();
  }
}
