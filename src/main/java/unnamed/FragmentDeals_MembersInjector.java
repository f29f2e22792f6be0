/*
 * Dagger injector for FragmentDeals that sets two fields from two providers. injectMembers gets an
 * AppDialogManager and an AppPreferenceManager and passes each to a static setter. The setters
 * write messageDialog and mPreferenceManager, whose names differ from the setter names, so the
 * signature strings record which field each one writes.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FragmentDeals_MembersInjector implements MembersInjector<FragmentDeals> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public FragmentDeals_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<FragmentDeals> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new FragmentDeals_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(FragmentDeals instance) {
    // The dialog manager is set first. If the second provider throws, the fragment keeps the
    // dialog manager but not the preference manager.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals.messageDialog")
  public static void injectDialogHelper(FragmentDeals instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals.mPreferenceManager")
  public static void injectPreferenceManager(FragmentDeals instance, AppPreferenceManager preferenceManager) {
    instance.mPreferenceManager = preferenceManager;
  }
}
