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
public final class DialogHelper_MembersInjector implements MembersInjector<DialogHelper> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<DeleteDb> deleteDbProvider;

  public DialogHelper_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.deleteDbProvider = deleteDbProvider;
  }

  public static MembersInjector<DialogHelper> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<DeleteDb> deleteDbProvider) {
    return new DialogHelper_MembersInjector(preferenceManagerProvider, deleteDbProvider);
  }

  @Override
  public void injectMembers(DialogHelper instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDeleteDb(instance, deleteDbProvider.get());
  }

  @InjectedFieldSignature("unnamed.DialogHelper.preferenceManager")
  public static void injectPreferenceManager(DialogHelper instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("unnamed.DialogHelper.deleteDb")
  public static void injectDeleteDb(DialogHelper instance, DeleteDb deleteDb) {
    instance.deleteDb = deleteDb;
  }
}
