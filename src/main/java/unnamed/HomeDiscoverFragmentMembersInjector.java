/*
 * Dagger members injector that fills three fields of HomeDiscoverFragment from providers captured
 * at construction. Each injectMembers call takes one instance from every provider, in a fixed
 * order: the base fragment's message dialogs, then mMessageDialog, then prefManager. Two separate
 * providers supply AppDialogManager, so the two dialog fields can receive different instances,
 * depending on how each provider is bound.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class HomeDiscoverFragmentMembersInjector implements MembersInjector<HomeDiscoverFragment> {
  /**
   * Feeds the base fragment's message dialogs field, which is set through
   * BaseFragmentMembersInjector rather than through a method in this class.
   */
  public final Provider<AppDialogManager> messageDialogsProvider;

  public final Provider<AppDialogManager> mMessageDialogProvider;

  public final Provider<AppPreferenceManager> prefManagerProvider;

  public HomeDiscoverFragmentMembersInjector(Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppDialogManager> mMessageDialogProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    this.messageDialogsProvider = messageDialogsProvider;
    this.mMessageDialogProvider = mMessageDialogProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Static factory that matches the constructor and takes the providers in the same order.
   */
  public static MembersInjector<HomeDiscoverFragment> create(
      Provider<AppDialogManager> messageDialogsProvider,
      Provider<AppDialogManager> mMessageDialogProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    return new HomeDiscoverFragmentMembersInjector(messageDialogsProvider, mMessageDialogProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(HomeDiscoverFragment instance) {
    BaseFragmentMembersInjector.injectMessageDialogs(instance, messageDialogsProvider.get());
    injectMMessageDialog(instance, mMessageDialogProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Public and static so the field can be set directly, and the annotation records which field it
   * writes.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment.mMessageDialog")
  public static void injectMMessageDialog(HomeDiscoverFragment instance,
      AppDialogManager mMessageDialog) {
    instance.mMessageDialog = mMessageDialog;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment.prefManager")
  public static void injectPrefManager(HomeDiscoverFragment instance,
      AppPreferenceManager prefManager) {
    instance.prefManager = prefManager;
  }
}
