package unnamed;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppDialogManager_Factory implements Factory<AppDialogManager> {
  @Override
  public AppDialogManager get() {
    // The preference manager and deleteDb are not set here; the component's injectDialogHelper
    // fills them.
    return newInstance();
  }

  public static AppDialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies the constructor of {@link AppDialogManager}. */
  public static AppDialogManager newInstance() {
    return new AppDialogManager();
  }

  private static final class InstanceHolder {
    private static final AppDialogManager_Factory INSTANCE = new AppDialogManager_Factory();
  }
}
