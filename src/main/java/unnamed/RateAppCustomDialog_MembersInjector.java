/*
 * Fills RateAppCustomDialog's four injected fields: deleteDb, preferenceManager, userDao and
 * dialogHelper. The constructor and create keep one provider for each field. injectMembers asks
 * each provider for a value in turn and hands it to the matching static inject method. Each of
 * those methods assigns one field directly. A value is fetched anew on every injection.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.model.storage.UserDao;
import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RateAppCustomDialog_MembersInjector implements MembersInjector<RateAppCustomDialog> {
  /**
   * One provider per field, kept in the same order as the constructor's parameters.
   */
  private final Provider<DeleteDb> deleteDbProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<UserDao> userDaoProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  /**
   * The parameter order must match the order in which the component passes providers; two swapped
   * providers of the same type would go unnoticed by the compiler.
   */
  public RateAppCustomDialog_MembersInjector(Provider<DeleteDb> deleteDbProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.deleteDbProvider = deleteDbProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userDaoProvider = userDaoProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<RateAppCustomDialog> create(Provider<DeleteDb> deleteDbProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<UserDao> userDaoProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new RateAppCustomDialog_MembersInjector(deleteDbProvider, preferenceManagerProvider, userDaoProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(RateAppCustomDialog instance) {
    // Fields are set in this order; if a later provider throws, only the fields before it are
    // filled.
    injectDeleteDb(instance, deleteDbProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserDao(instance, userDaoProvider.get());
    // Only after this last assignment are all four fields set for the dialog's code.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Each annotation names the dialog field that its static method writes.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog.deleteDb")
  public static void injectDeleteDb(RateAppCustomDialog instance, DeleteDb deleteDb) {
    // A direct field write, so deleteDb cannot be private in the dialog.
    instance.deleteDb = deleteDb;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog.preferenceManager")
  public static void injectPreferenceManager(RateAppCustomDialog instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog.userDao")
  public static void injectUserDao(RateAppCustomDialog instance, UserDao userDao) {
    instance.userDao = userDao;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog.dialogHelper")
  public static void injectDialogHelper(RateAppCustomDialog instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
