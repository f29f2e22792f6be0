/*
 * Injects two AppDialogManager values into a RevuFragment. The constructor keeps two providers.
 * injectMembers asks each provider for a value in turn. It hands the first value to
 * MembersInjectorHelper.injectMessageDialogs and assigns the second to the fragment's
 * messageDialog field through injectMessageDialog.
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
public final class RevuFragmentMembersInjector implements MembersInjector<RevuFragment> {
  public final Provider<AppDialogManager> messageDialogsProvider;

  public final Provider<AppDialogManager> messageDialogProvider;

  public RevuFragmentMembersInjector(Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppDialogManager> messageDialogProvider) {
    this.messageDialogsProvider = messageDialogsProvider;
    this.messageDialogProvider = messageDialogProvider;
  }

  public static MembersInjector<RevuFragment> create(
      Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppDialogManager> messageDialogProvider) {
    return new RevuFragmentMembersInjector(messageDialogsProvider, messageDialogProvider);
  }

  @Override
  public void injectMembers(RevuFragment instance) {
    // The two providers are queried separately, so the fragment can receive two distinct
    // AppDialogManager objects or the same one, depending on how each provider is bound.
    MembersInjectorHelper.injectMessageDialogs(instance, messageDialogsProvider.get());
    injectMessageDialog(instance, messageDialogProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.RevuFragment.messageDialog")
  public static void injectMessageDialog(RevuFragment instance, AppDialogManager messageDialog) {
    instance.messageDialog = messageDialog;
  }
}
