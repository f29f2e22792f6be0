/*
 * Sets the dialogHelper field of a RevuFragment: injectMembers takes one value from the provider
 * and passes it to the static setter, which assigns the field directly.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.RevuFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RevuFragment_MembersInjector implements MembersInjector<RevuFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public RevuFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<RevuFragment> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new RevuFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(RevuFragment instance) {
    // The provider is asked anew on each call, so each fragment instance gets its value at
    // injection time.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.RevuFragment.dialogHelper")
  public static void injectDialogHelper(RevuFragment instance, AppDialogManager dialogHelper) {
    // Writes the field from outside its package, so dialogHelper must remain public.
    instance.dialogHelper = dialogHelper;
  }
}
