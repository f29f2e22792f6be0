/*
 * Supplies SplashFragment's seven injected fields, from an AppDialogManager to a
 * RetrofitBaseURLInterceptor. The constructor keeps one provider per field; injectMembers asks
 * each once, in constructor order, and passes the value to a static setter that assigns the field
 * directly. Four setters are named for their type or provider while the field has another name, so
 * the InjectedFieldSignature string shows which field each writes.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId;
import com.teltelin.swagbucksmobile.view.splash.SplashFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;
  /**
   * Two providers of AppPreferenceManager feed two fields, preferenceManager and prefManager; they
   * receive one shared instance only if the binding returns the same object on each get.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<SocialLoginHandler> loginHelperProvider;
  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;
  private final Provider<GoogleAdvertisersId> googleAdvertisersIdProvider;
  private final Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider;

  /**
   * preferenceManagerProvider and appPreferenceManagerProvider share a type, so swapping them
   * compiles and swaps which field each fills; the other five are distinct types.
   */
  public SplashFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<GoogleAdvertisersId> googleAdvertisersIdProvider, Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
    this.googleAdvertisersIdProvider = googleAdvertisersIdProvider;
    this.retrofitBaseURLInterceptorProvider = retrofitBaseURLInterceptorProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider, Provider<GoogleAdvertisersId> googleAdvertisersIdProvider, Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    return new SplashFragment_MembersInjector(dialogHelperProvider, denyPermissionAlertMsgProvider, preferenceManagerProvider, loginHelperProvider, appPreferenceManagerProvider, googleAdvertisersIdProvider, retrofitBaseURLInterceptorProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Seven gets run in sequence; a provider that throws stops the call, leaving the earlier
    // fields set and the later ones untouched.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectAppPreferenceManager(instance, appPreferenceManagerProvider.get());
    injectGoogleAdvertisersId(instance, googleAdvertisersIdProvider.get());
    injectRetrofitBaseURLInterceptor(instance, retrofitBaseURLInterceptorProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.messageDialog")
  public static void injectDialogHelper(SplashFragment instance, AppDialogManager dialogHelper) {
    // Writes messageDialog.
    instance.messageDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.denyPermission")
  public static void injectDenyPermissionAlertMsg(SplashFragment instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    // Writes denyPermission, the field's shorter name for the DenyPermissionAlertMsg.
    instance.denyPermission = denyPermissionAlertMsg;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.preferenceManager")
  public static void injectPreferenceManager(SplashFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.login")
  public static void injectLoginHelper(SplashFragment instance, SocialLoginHandler loginHelper) {
    // The SocialLoginHandler lands in a field named login.
    instance.login = loginHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.prefManager")
  public static void injectAppPreferenceManager(SplashFragment instance, AppPreferenceManager appPreferenceManager) {
    // Named for appPreferenceManager but writes prefManager, while injectPreferenceManager writes
    // preferenceManager.
    instance.prefManager = appPreferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.googleAdvertisersId")
  public static void injectGoogleAdvertisersId(SplashFragment instance, GoogleAdvertisersId googleAdvertisersId) {
    instance.googleAdvertisersId = googleAdvertisersId;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.splash.SplashFragment.retrofitBaseURLInterceptor")
  public static void injectRetrofitBaseURLInterceptor(SplashFragment instance, RetrofitBaseURLInterceptor retrofitBaseURLInterceptor) {
    // Like every setter here, this assigns across packages, so the field must be public in
    // SplashFragment.
    instance.retrofitBaseURLInterceptor = retrofitBaseURLInterceptor;
  }
}
