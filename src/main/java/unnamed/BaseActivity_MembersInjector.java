/*
 * Fills the seven injected fields of BaseActivity. injectMembers asks each stored Provider for a
 * value and hands it to that field's own static setter. Two pairs of fields share a type:
 * messageDialog and messageDialogs both take an AppDialogManager, and preferenceManager and
 * preferenceManagers both take an AppPreferenceManager. Each field has its own provider, so
 * whether a pair ends up with one object or two depends on how the component binds that type. The
 * static setters can also be called one at a time with values a caller already holds.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.view.BaseActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * This provider and dialogHelperProvider both supply AppDialogManager; this one feeds
   * messageDialog and dialogHelperProvider feeds messageDialogs.
   */
  private final Provider<AppDialogManager> messageDialogProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<OfferLauncher> offerLauncherProvider;
  private final Provider<SocialLoginHandler> loginHelperProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  /**
   * Feeds the field preferenceManagers, while preferenceManagerProvider above feeds
   * preferenceManager.
   */
  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;
  private final Provider<DeleteDb> deleteDbProvider;

  /**
   * Callers must pass the providers in exactly this order. Two pairs of parameters share a type,
   * so swapping either pair still compiles but sends values to the wrong fields.
   */
  public BaseActivity_MembersInjector(Provider<AppDialogManager> messageDialogProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    this.messageDialogProvider = messageDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.offerLauncherProvider = offerLauncherProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
    this.deleteDbProvider = deleteDbProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<AppDialogManager> messageDialogProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<OfferLauncher> offerLauncherProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    return new BaseActivity_MembersInjector(messageDialogProvider, preferenceManagerProvider, offerLauncherProvider, loginHelperProvider, dialogHelperProvider, appPreferenceManagerProvider, deleteDbProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The fields are set one by one in this order. If any provider's get throws, every field
    // before it is already set and every field after it keeps its old value.
    injectMessageDialog(instance, messageDialogProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectOfferLauncher(instance, offerLauncherProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectAppPreferenceManager(instance, appPreferenceManagerProvider.get());
    injectDeleteDb(instance, deleteDbProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.messageDialog")
  public static void injectMessageDialog(BaseActivity instance, AppDialogManager messageDialog) {
    instance.messageDialog = messageDialog;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.preferenceManager")
  public static void injectPreferenceManager(BaseActivity instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.offerLauncher")
  public static void injectOfferLauncher(BaseActivity instance, OfferLauncher offerLauncher) {
    instance.offerLauncher = offerLauncher;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.loginHelper")
  public static void injectLoginHelper(BaseActivity instance, SocialLoginHandler loginHelper) {
    instance.loginHelper = loginHelper;
  }

  /**
   * The setter is named for dialogHelper but writes messageDialogs; the annotation names the real
   * field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.messageDialogs")
  public static void injectDialogHelper(BaseActivity instance, AppDialogManager dialogHelper) {
    instance.messageDialogs = dialogHelper;
  }

  /**
   * Likewise named for appPreferenceManager, this setter writes preferenceManagers, not
   * preferenceManager.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.preferenceManagers")
  public static void injectAppPreferenceManager(BaseActivity instance, AppPreferenceManager appPreferenceManager) {
    instance.preferenceManagers = appPreferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseActivity.deleteDb")
  public static void injectDeleteDb(BaseActivity instance, DeleteDb deleteDb) {
    instance.deleteDb = deleteDb;
  }
}
