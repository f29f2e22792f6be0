/*
 * Sets ReceiptScanActivity's preferenceManager field. injectMembers fetches an
 * AppPreferenceManager from the provider kept by the constructor or create. It hands that manager
 * to injectPreferenceManager, which assigns the field directly. Each injection calls get() again,
 * so the provider decides whether activities share one manager.
 */
package unnamed;

import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ReceiptScanActivity_MembersInjector implements MembersInjector<ReceiptScanActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public ReceiptScanActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<ReceiptScanActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new ReceiptScanActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(ReceiptScanActivity instance) {
    // The field is empty until this runs, so the activity can use it only after injection.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation names the activity field written below, which must stay non-private.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity.preferenceManager")
  public static void injectPreferenceManager(ReceiptScanActivity instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
