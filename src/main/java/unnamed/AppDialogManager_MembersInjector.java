/*
 * Sets AppDialogManager's two injected fields, the preference manager and the DeleteDb, on an
 * object that the factory builds with its no-argument constructor. injectMembers draws one value
 * from each provider and passes it to the matching static setter. Until that runs, both fields
 * hold nothing, so the manager must not use them before injection. The setters assign the fields
 * from this class, so those fields cannot be private.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AppDialogManager_MembersInjector implements MembersInjector<AppDialogManager> {
  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;
  private final Provider<DeleteDb> deleteDbProvider;

  public AppDialogManager_MembersInjector(Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
    this.deleteDbProvider = deleteDbProvider;
  }

  public static MembersInjector<AppDialogManager> create(Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    return new AppDialogManager_MembersInjector(appPreferenceManagerProvider, deleteDbProvider);
  }

  /**
   * Draws the preference manager before the DeleteDb; a failing provider ends the call with the
   * later field still unset.
   */
  @Override
  public void injectMembers(AppDialogManager instance) {
    injectAppPreferenceManager(instance, appPreferenceManagerProvider.get());
    injectDeleteDb(instance, deleteDbProvider.get());
  }

  @InjectedFieldSignature("unnamed.AppDialogManager.appPreferenceManager")
  public static void injectAppPreferenceManager(AppDialogManager instance, AppPreferenceManager appPreferenceManager) {
    instance.appPreferenceManager = appPreferenceManager;
  }

  @InjectedFieldSignature("unnamed.AppDialogManager.deleteDb")
  public static void injectDeleteDb(AppDialogManager instance, DeleteDb deleteDb) {
    instance.deleteDb = deleteDb;
  }
}
