/*
 * Writes InAppWebView's four injected fields: the web view wrapper, the preference manager, a
 * dialog manager and a navigation controller. Providers are fixed at construction, through the
 * constructor or create. injectMembers asks each provider once per call, in that order, and stores
 * the result through a public static setter. The wrapper keeps only weak references to the
 * screen's WebView, callback and navigation controller, so keeping one wrapper does not keep a
 * closed screen's objects alive.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class InAppWebView_MembersInjector implements MembersInjector<InAppWebView> {
  /**
   * Whatever a screen sets on the wrapper it receives stays there until a later setter call
   * replaces it. loadUrl also works on whichever WebView was set last.
   */
  private final Provider<InAppWebViewWrapper> inAppWebViewWrapperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  /**
   * This provider yields a NavigationController, and injectInAppWebViewHelper stores its value in
   * mNavigationController.
   */
  private final Provider<NavigationController> inAppWebViewHelperProvider;

  public InAppWebView_MembersInjector(Provider<InAppWebViewWrapper> inAppWebViewWrapperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<NavigationController> inAppWebViewHelperProvider) {
    this.inAppWebViewWrapperProvider = inAppWebViewWrapperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.inAppWebViewHelperProvider = inAppWebViewHelperProvider;
  }

  public static MembersInjector<InAppWebView> create(Provider<InAppWebViewWrapper> inAppWebViewWrapperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<NavigationController> inAppWebViewHelperProvider) {
    return new InAppWebView_MembersInjector(inAppWebViewWrapperProvider, preferenceManagerProvider, dialogHelperProvider, inAppWebViewHelperProvider);
  }

  @Override
  public void injectMembers(InAppWebView instance) {
    injectInAppWebViewWrapper(instance, inAppWebViewWrapperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    // Each field is set independently, so this order only fixes the order in which the providers
    // run.
    injectInAppWebViewHelper(instance, inAppWebViewHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView.inAppWebViewWrapper")
  public static void injectInAppWebViewWrapper(InAppWebView instance, InAppWebViewWrapper inAppWebViewWrapper) {
    instance.inAppWebViewWrapper = inAppWebViewWrapper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView.prefManager")
  public static void injectPreferenceManager(InAppWebView instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView.msgDialog")
  public static void injectDialogHelper(InAppWebView instance, AppDialogManager dialogHelper) {
    instance.msgDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView.mNavigationController")
  public static void injectInAppWebViewHelper(InAppWebView instance, NavigationController inAppWebViewHelper) {
    instance.mNavigationController = inAppWebViewHelper;
  }
}
