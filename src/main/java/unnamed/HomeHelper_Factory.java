package unnamed;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeHelper_Factory implements Factory<HomeHelper> {
  @Override
  public HomeHelper get() {
    // The preference manager is not set here; the component's injectHomeHelper fills it.
    return newInstance();
  }

  public static HomeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies the constructor of {@link HomeHelper}. */
  public static HomeHelper newInstance() {
    return new HomeHelper();
  }

  private static final class InstanceHolder {
    private static final HomeHelper_Factory INSTANCE = new HomeHelper_Factory();
  }
}
