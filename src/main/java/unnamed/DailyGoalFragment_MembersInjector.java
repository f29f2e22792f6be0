/*
 * Injects a DailyGoalFragment's dialog manager and preference manager. The providers are held from
 * construction. On each injectMembers call, a value is taken from each provider and handed to a
 * public static setter that assigns the fragment's field. Those setters can also be called on
 * their own with a value already in hand.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DailyGoalFragment_MembersInjector implements MembersInjector<DailyGoalFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DailyGoalFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DailyGoalFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyGoalFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DailyGoalFragment instance) {
    // The dialog manager goes into the field messageDialog and the preference manager into
    // prefManager, as the annotations below name them.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment.messageDialog")
  public static void injectDialogHelper(DailyGoalFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }

  /**
   * Assigns the field directly, so prefManager must stay accessible from this class.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment.prefManager")
  public static void injectPreferenceManager(DailyGoalFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
