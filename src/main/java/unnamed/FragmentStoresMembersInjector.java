/*
 * Fills the dependency fields of a FragmentStores from four providers. create builds the injector
 * from the providers. Each injectMembers call asks every provider for a value with get and writes
 * the value into the fragment in a fixed order. The order is messageDialogs through
 * MessageDialogsInjector, then messageDialog, preferenceManager and topDealsModule through the
 * static helpers here. Each static helper assigns one field, so other code can set a single field
 * without the injector.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsModule;

import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class FragmentStoresMembersInjector implements MembersInjector<FragmentStores> {
  /**
   * Two providers of the same MessageDialog type feed two different fields. They are called
   * separately, so the two fields may get different objects, depending on how each provider is
   * scoped.
   */
  public final Provider<MessageDialog> messageDialogsProvider;

  public final Provider<MessageDialog> messageDialogProvider;

  public final Provider<AppPreferenceManager> preferenceManagerProvider;

  public final Provider<TopDealsModule> topDealsModuleProvider;

  public FragmentStoresMembersInjector(Provider<MessageDialog> messageDialogsProvider,
                                       Provider<MessageDialog> messageDialogProvider,
                                       Provider<AppPreferenceManager> preferenceManagerProvider,
                                       Provider<TopDealsModule> topDealsModuleProvider) {
    this.messageDialogsProvider = messageDialogsProvider;
    this.messageDialogProvider = messageDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.topDealsModuleProvider = topDealsModuleProvider;
  }

  /**
   * The arguments keep the same order as the constructor's; swapping the two MessageDialog
   * providers would swap which field each feeds.
   */
  public static MembersInjector<FragmentStores> create(Provider<MessageDialog> messageDialogsProvider,
                                                       Provider<MessageDialog> messageDialogProvider,
                                                       Provider<AppPreferenceManager> preferenceManagerProvider,
                                                       Provider<TopDealsModule> topDealsModuleProvider) {
    return new FragmentStoresMembersInjector(messageDialogsProvider, messageDialogProvider, preferenceManagerProvider, topDealsModuleProvider);
  }

  @Override
  public void injectMembers(FragmentStores instance) {
    // get is called on every injection, so repeated injectMembers calls fetch new values unless a
    // provider returns a shared instance.
    MessageDialogsInjector.injectMessageDialogs(instance, messageDialogsProvider.get());
    injectMessageDialog(instance, messageDialogProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTopDealsModule(instance, topDealsModuleProvider.get());
  }

  /**
   * The annotation records which field of FragmentStores this helper writes.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.messageDialog")
  public static void injectMessageDialog(FragmentStores instance, MessageDialog messageDialog) {
    // Direct assignment from another package needs the field to be accessible here; making it
    // private would break this line.
    instance.messageDialog = messageDialog;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.preferenceManager")
  public static void injectPreferenceManager(FragmentStores instance,
      AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.topDealsModule")
  public static void injectTopDealsModule(FragmentStores instance, TopDealsModule topDealsModule) {
    instance.topDealsModule = topDealsModule;
  }
}
