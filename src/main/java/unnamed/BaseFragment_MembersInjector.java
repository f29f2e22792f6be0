/*
 * Sets BaseFragment's single injected field, messageDialogs, from an AppDialogManager provider.
 * The constructor or create stores the provider, and injectMembers fetches a value when a fragment
 * is injected.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public BaseFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new BaseFragment_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // One get per injected fragment. Whether fragments share the same AppDialogManager depends on
    // the scope of the component's binding.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseFragment.messageDialogs")
  public static void injectDialogHelper(BaseFragment instance, AppDialogManager dialogHelper) {
    // Named for dialogHelper but writes messageDialogs, the field the annotation records.
    instance.messageDialogs = dialogHelper;
  }
}
