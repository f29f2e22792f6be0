/*
 * Fills the two injected fields of a DailyGoalAndStreakFragment from providers. create and the
 * constructor only store the providers, so no value is fetched until injectMembers runs. That
 * method then calls get on each provider and passes the result to a static setter, which writes
 * the fragment's field directly. Each later call to injectMembers asks the providers again.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalAndStreakFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DailyGoalAndStreakFragment_MembersInjector implements MembersInjector<DailyGoalAndStreakFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DailyGoalAndStreakFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DailyGoalAndStreakFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyGoalAndStreakFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DailyGoalAndStreakFragment instance) {
    // The setters assign the fragment's fields directly, so those fields have to be reachable from
    // this class and cannot be private.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation names the field that is written, messageDialog, which differs from the name of
   * the method and its parameter.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.DailyGoalAndStreakFragment.messageDialog")
  public static void injectDialogHelper(DailyGoalAndStreakFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }

  /**
   * Writes prefManager, and any value already in that field is replaced.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.DailyGoalAndStreakFragment.prefManager")
  public static void injectPreferenceManager(DailyGoalAndStreakFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
