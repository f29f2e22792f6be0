/*
 * Writes InStoreFragment's two injected fields, the preference manager and a
 * DenyPermissionAlertMsg, drawn from providers fixed when the injector is built. injectMembers
 * takes one value from each provider per call and assigns it through a public static setter.
 * Generated component code can also call those setters directly.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class InStoreFragment_MembersInjector implements MembersInjector<InStoreFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  /**
   * Kept as a provider instead of a value, so its instance is produced only at injection time,
   * once each time injectMembers runs.
   */
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;

  public InStoreFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
  }

  public static MembersInjector<InStoreFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider) {
    return new InStoreFragment_MembersInjector(preferenceManagerProvider, denyPermissionAlertMsgProvider);
  }

  @Override
  public void injectMembers(InStoreFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment.preferenceManager")
  public static void injectPreferenceManager(InStoreFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The annotation holds the fully qualified name of the field this method writes,
   * denyPermissionAlertMsg. That field must exist and be non-private on the fragment for the
   * assignment below to compile.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment.denyPermissionAlertMsg")
  public static void injectDenyPermissionAlertMsg(InStoreFragment instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    instance.denyPermissionAlertMsg = denyPermissionAlertMsg;
  }
}
