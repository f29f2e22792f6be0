/*
 * Fills two fields of a ResponsiveWebViewActivity from providers: injectMembers asks each provider
 * for a value and hands it to a static setter that writes the field directly. The preference
 * manager is set before the dialog manager, and either static setter can also be called alone with
 * a value the caller already has.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ResponsiveWebViewActivity_MembersInjector implements MembersInjector<ResponsiveWebViewActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  /**
   * Keeps the providers unread; nothing is fetched until injectMembers runs.
   */
  public ResponsiveWebViewActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<ResponsiveWebViewActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new ResponsiveWebViewActivity_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(ResponsiveWebViewActivity instance) {
    // get() runs on every injection, so each activity receives whatever the provider returns at
    // that moment, shared or new according to its binding.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity.mPreferenceManager")
  public static void injectPreferenceManager(ResponsiveWebViewActivity instance, AppPreferenceManager preferenceManager) {
    instance.mPreferenceManager = preferenceManager;
  }

  /**
   * The annotation names mMessageDialog, the field written below; renaming that field means
   * changing both.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity.mMessageDialog")
  public static void injectDialogHelper(ResponsiveWebViewActivity instance, AppDialogManager dialogHelper) {
    instance.mMessageDialog = dialogHelper;
  }
}
