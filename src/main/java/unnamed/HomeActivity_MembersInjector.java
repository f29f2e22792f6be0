/*
 * Fills five fields of HomeActivity when the activity component injects it: the navigation
 * controller, HomeHelper, the deny-permission alert, and the GimbalSdk context and home handlers.
 * It holds one provider per field. Each static inject method writes one field directly, which is
 * why those fields must be reachable from this package.
 */
package unnamed;

import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NavigationController> homeNavigatorProvider;
  private final Provider<HomeHelper> homeHelperProvider;
  private final Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider;
  private final Provider<GimbalSdk.ContextHandler> contextHandlerProvider;
  private final Provider<GimbalSdk.HomeHandler> homeHandlerProvider;

  /**
   * The order of parameters matches that of create and the five fields; both Gimbal handler
   * providers are separate types, so they cannot be swapped by mistake.
   */
  public HomeActivity_MembersInjector(Provider<NavigationController> homeNavigatorProvider, Provider<HomeHelper> homeHelperProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<GimbalSdk.ContextHandler> contextHandlerProvider, Provider<GimbalSdk.HomeHandler> homeHandlerProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.homeHelperProvider = homeHelperProvider;
    this.denyPermissionAlertMsgProvider = denyPermissionAlertMsgProvider;
    this.contextHandlerProvider = contextHandlerProvider;
    this.homeHandlerProvider = homeHandlerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<NavigationController> homeNavigatorProvider, Provider<HomeHelper> homeHelperProvider, Provider<DenyPermissionAlertMsg> denyPermissionAlertMsgProvider, Provider<GimbalSdk.ContextHandler> contextHandlerProvider, Provider<GimbalSdk.HomeHandler> homeHandlerProvider) {
    return new HomeActivity_MembersInjector(homeNavigatorProvider, homeHelperProvider, denyPermissionAlertMsgProvider, contextHandlerProvider, homeHandlerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are set one by one in this order, with each provider's get() called just before its
    // field. If a provider throws, for example the third, the first two fields stay set and the
    // last two stay unset.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    // The HomeHelper from this provider has had its preferenceManager filled by
    // HomeHelper_MembersInjector before it arrives here.
    injectHomeHelper(instance, homeHelperProvider.get());
    injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsgProvider.get());
    // These two values are whatever GimbalSdkProvider returns, the ContextHandlerImpl and
    // HomeHandlerImpl objects typed as their interfaces.
    injectContextHandler(instance, contextHandlerProvider.get());
    injectHomeHandler(instance, homeHandlerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.HomeActivity.homeNavigator")
  public static void injectHomeNavigator(HomeActivity instance, NavigationController homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.HomeActivity.homeHelper")
  public static void injectHomeHelper(HomeActivity instance, HomeHelper homeHelper) {
    instance.homeHelper = homeHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.HomeActivity.denyPermissionAlertMsg")
  public static void injectDenyPermissionAlertMsg(HomeActivity instance, DenyPermissionAlertMsg denyPermissionAlertMsg) {
    instance.denyPermissionAlertMsg = denyPermissionAlertMsg;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.HomeActivity.contextHandler")
  public static void injectContextHandler(HomeActivity instance, GimbalSdk.ContextHandler contextHandler) {
    instance.contextHandler = contextHandler;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.HomeActivity.homeHandler")
  public static void injectHomeHandler(HomeActivity instance, GimbalSdk.HomeHandler homeHandler) {
    instance.homeHandler = homeHandler;
  }
}
