/*
 * Fills three injected fields of an OnBoardingFragment. injectMembers takes one value from each
 * provider, in the order dialog manager, preferences, onboarding helper. Each value goes through
 * its own static method straight into the fragment's field. The static injectors can also be
 * called on their own, and the InjectedFieldSignature on each names the field it writes.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  /**
   * Providers are held rather than values, so each injection asks for objects anew; sharing comes
   * only from how each provider is scoped.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<OnBoardingHelper> onBoardingHelperProvider;

  public OnBoardingFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<OnBoardingHelper> onBoardingHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.onBoardingHelperProvider = onBoardingHelperProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<OnBoardingHelper> onBoardingHelperProvider) {
    return new OnBoardingFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider, onBoardingHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // The three fields are set one after another with no checks. If a provider throws, the fields
    // already set stay set and the later ones stay unset.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectOnBoardingHelper(instance, onBoardingHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment.dialogHelper")
  public static void injectDialogHelper(OnBoardingFragment instance, AppDialogManager dialogHelper) {
    // A plain field write, so the fragment's field cannot be private; injecting twice replaces the
    // earlier object.
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment.preferenceManager")
  public static void injectPreferenceManager(OnBoardingFragment instance, AppPreferenceManager preferenceManager) {
    // Overwrites any earlier value; the fragment sees the preference manager only after
    // injectMembers has run.
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment.onBoardingHelper")
  public static void injectOnBoardingHelper(OnBoardingFragment instance, OnBoardingHelper onBoardingHelper) {
    // Assigned last, after the dialog manager and the preferences are already in place.
    instance.onBoardingHelper = onBoardingHelper;
  }
}
