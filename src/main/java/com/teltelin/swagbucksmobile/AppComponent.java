/*
 * Builds the app's object graph as a tree of nested components. AppComponent.builder() collects
 * four modules, and build() returns a SingletonCImpl whose cached providers hold the app-wide
 * objects: preference manager, database, DAOs and network services. Service, retained, activity,
 * fragment, view and view-model components come from small builder classes. Each builder and
 * component keeps references to its enclosing components, so its inject methods can pull
 * singletons directly. Activities and fragments are filled field by field through
 * *_MembersInjector calls, while view models are constructed in a switch keyed on an integer id.
 */
package com.teltelin.swagbucksmobile;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.teltelin.modules.networking.data.service.APMService;
import com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService;
import com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService_MembersInjector;
import com.teltelin.swagbucksmobile.aidl.UserServices;
import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity;
import com.teltelin.swagbucksmobile.di.AppModule;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideAPMDependencyFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideAppServiceFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideChannelDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideDbFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideDeleteDbFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideInAppWebViewWrapperFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideLoginHelperFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideMerchantDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvidePushAlertDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideSearchAutocompleteDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideThirdPartyAppServiceFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideTopDealsModuleFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideTrafficAppServiceFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideUserDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvideVideoDaoFactory;
import com.teltelin.swagbucksmobile.di.AppModule_ProvidesAppPreferenceManagerFactory;
import com.teltelin.swagbucksmobile.di.AppSubcomponents;
import com.teltelin.swagbucksmobile.di.FragmentProvider;
import com.teltelin.swagbucksmobile.di.ServiceModule;
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;
import com.teltelin.swagbucksmobile.model.apiServices.SignUp;
import com.teltelin.swagbucksmobile.model.apiServices.ThirdPartyService;
import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService;
import com.teltelin.swagbucksmobile.model.repository.AccessibilityRepository;
import com.teltelin.swagbucksmobile.model.repository.AdRepository;
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository;
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository_Factory;
import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository_MembersInjector;
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository;
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository;
import com.teltelin.swagbucksmobile.model.repository.ShopRepository;
import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository;
import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository_Factory;
import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository_MembersInjector;
import com.teltelin.swagbucksmobile.model.repository.SwagoRepository;
import com.teltelin.swagbucksmobile.model.repository.SwagoRepository_Factory;
import com.teltelin.swagbucksmobile.model.repository.SwagoRepository_MembersInjector;
import com.teltelin.swagbucksmobile.model.repository.ToDoListRepository;
import com.teltelin.swagbucksmobile.model.repository.TrafficRepository;
import com.teltelin.swagbucksmobile.model.repository.TrafficTokenRepository;
import com.teltelin.swagbucksmobile.model.repository.UserRepository;
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory;
import com.teltelin.swagbucksmobile.model.repository.UserRepository_MembersInjector;
import com.teltelin.swagbucksmobile.model.repository.VideoRepository;
import com.teltelin.swagbucksmobile.model.repository.VideoRepository_Factory;
import com.teltelin.swagbucksmobile.model.repository.VideoRepository_MembersInjector;
import com.teltelin.swagbucksmobile.model.repository.downloader.ChannelServices;
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService;
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService_Factory;
import com.teltelin.swagbucksmobile.model.repository.downloader.VideoListService_MembersInjector;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.ChannelDao;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.model.storage.MerchantDao;
import com.teltelin.swagbucksmobile.model.storage.PushAlertDao;
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB;
import com.teltelin.swagbucksmobile.model.storage.SearchAutocompleteDao;
import com.teltelin.swagbucksmobile.model.storage.UserDao;
import com.teltelin.swagbucksmobile.model.storage.VideoDao;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg_Factory;
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg_MembersInjector;
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId;
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId_Factory;
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId_MembersInjector;
import com.teltelin.swagbucksmobile.utils.OfferLauncher;
import com.teltelin.swagbucksmobile.utils.RuntimePermissions;
import com.teltelin.swagbucksmobile.view.SurveyWebScreen;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.AccessibilityOnboardingActivity;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.OpenPermissionFragment;
import com.teltelin.swagbucksmobile.view.gdpr.GDPRActivity;
import com.teltelin.swagbucksmobile.view.home.activity.AboutActivity;
import com.teltelin.swagbucksmobile.view.home.activity.AppUpdateActivity;
import com.teltelin.swagbucksmobile.view.home.activity.GeneralActivity;
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity;
import com.teltelin.swagbucksmobile.view.home.activity.NotificationsSettingsActivity;
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity;
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity;
import com.teltelin.swagbucksmobile.view.home.activity.ReferEarnActivity;
import com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity;
import com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity;
import com.teltelin.swagbucksmobile.view.home.activity.SettingsActivity;
import com.teltelin.swagbucksmobile.view.home.activity.ShopNowWebViewActivity;
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity;
import com.teltelin.swagbucksmobile.view.home.answer.AnswerActivity;
import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment;
import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerProfileSurveyActivity;
import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity;
import com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment;
import com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment;
import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment;
import com.teltelin.swagbucksmobile.view.home.discover.MyChipsFragment;
import com.teltelin.swagbucksmobile.view.home.discover.RevuFragment;
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity;
import com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment;
import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment;
import com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment;
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment;
import com.teltelin.swagbucksmobile.view.home.fragment.BottomSheetMerchantListFragment;
import com.teltelin.swagbucksmobile.view.home.fragment.InviteFriendFragment;
import com.teltelin.swagbucksmobile.view.home.fragment.OfferDetailActivity;
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalAndStreakFragment;
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment;
import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment;
import com.teltelin.swagbucksmobile.view.home.home.HomeFragment;
import com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment;
import com.teltelin.swagbucksmobile.view.home.home.HomeShopFragment;
import com.teltelin.swagbucksmobile.view.home.home.HomeToDoListFragment;
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment;
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment;
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity;
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment;
import com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment;
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity;
import com.teltelin.swagbucksmobile.view.home.shop.ScanActivity;
import com.teltelin.swagbucksmobile.view.home.shop.ScanFragment;
import com.teltelin.swagbucksmobile.view.home.shop.ScanMainFragment;
import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity;
import com.teltelin.swagbucksmobile.view.home.shop.SelectToScanFragment;
import com.teltelin.swagbucksmobile.view.home.shop.coupons.AllCouponsActivity;
import com.teltelin.swagbucksmobile.view.home.shop.coupons.FragmentCoupons;
import com.teltelin.swagbucksmobile.view.home.shop.deals.AllDealsActivity;
import com.teltelin.swagbucksmobile.view.home.shop.deals.FragmentDeals;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentProducts;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentTopDeals;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopRootFragmentNew;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllActivity;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllSearchResultsActivity;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllStoresActivity;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel;
import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep1;
import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep2;
import com.teltelin.swagbucksmobile.view.login.LoginActivity;
import com.teltelin.swagbucksmobile.view.login.LoginFragment;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;
import com.teltelin.swagbucksmobile.view.login.SignupFragment;
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment;
import com.teltelin.swagbucksmobile.view.permissionscreen.AppUsagePermissionFragment;
import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity;
import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionActivity;
import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionNavigator;
import com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment;
import com.teltelin.swagbucksmobile.view.phoneverification.AccountVerifiedFragment;
import com.teltelin.swagbucksmobile.view.phoneverification.CheckEmailFragment;
import com.teltelin.swagbucksmobile.view.phoneverification.OtpViewFragment;
import com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment;
import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog;
import com.teltelin.swagbucksmobile.view.splash.SplashActivity;
import com.teltelin.swagbucksmobile.view.splash.SplashFragment;
import com.teltelin.swagbucksmobile.view.splash.SplashNavigator;
import com.teltelin.swagbucksmobile.view.swago.RememberActivity;
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity;
import com.teltelin.swagbucksmobile.view.swago.SwagoCongratsActivity;
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView;
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity;
import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity;
import com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel;
import com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel;
import com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel;
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel_Factory;
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel_MembersInjector;
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel;
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel_Factory;
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel_MembersInjector;
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel;
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel;
import com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.GameViewModel;
import com.teltelin.swagbucksmobile.viewmodel.GameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.HomeViewModel;
import com.teltelin.swagbucksmobile.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel;
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel;
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel;
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel;
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel;
import com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel;
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel_Factory;
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel_MembersInjector;
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel;
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel_Factory;
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel_MembersInjector;
import com.teltelin.swagbucksmobile.viewmodel.TrafficTokenViewModel;
import com.teltelin.swagbucksmobile.viewmodel.TrafficTokenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.TrafficViewModel;
import com.teltelin.swagbucksmobile.viewmodel.TrafficViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel;
import com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.teltelin.swagbucksmobile.viewmodel.VideoViewModel;
import com.teltelin.swagbucksmobile.viewmodel.VideoViewModel_HiltModules_KeyModule_ProvideFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import com.teltelin.swagbucksmobile.utils.AppUtility;
import unnamed.AdapterProvider;
import unnamed.AppDialogManager;
import unnamed.AppDialogManager_Factory;
import unnamed.AppDialogManager_MembersInjector;
import unnamed.GameOffersRepositoryHolder;
import unnamed.GoogleSignInHelper;
import unnamed.InviteFriendAdapter;
import unnamed.LoadContinuePlayingGamesUseCase;
import unnamed.LoadMoreGamesNextPageUseCase;
import unnamed.NavigationController;
import unnamed.OffersRepository;
import unnamed.RefreshUserStatusUseCase;
import unnamed.SocialLoginHandler;
import unnamed.Validation;
import unnamed.ApmConfig;
import unnamed.AboutActivity_MembersInjector;
import unnamed.AccessibilityOnboardingActivity_MembersInjector;
import unnamed.AccountNotVerifiedFragment_MembersInjector;
import unnamed.AccountVerifiedFragment_MembersInjector;
import unnamed.AdGemFragment_MembersInjector;
import unnamed.AdJoeRewardFragment_MembersInjector;
import unnamed.AnswerFragment_MembersInjector;
import unnamed.AnswerMainFragment_MembersInjector;
import unnamed.AnswerSurveySuccessActivity_MembersInjector;
import unnamed.NetworkUserRepository;
import unnamed.ApmRepositoryHelper;
import unnamed.AppInitializerImpl;
import unnamed.AppUsagePermissionFragment_MembersInjector;
import unnamed.BaseActivity_MembersInjector;
import unnamed.BaseFragment_MembersInjector;
import unnamed.BothPermissionActivity_MembersInjector;
import unnamed.BottomSheetMerchantListFragment_MembersInjector;
import unnamed.CheckEmailFragment_MembersInjector;
import unnamed.ContextHandlerImpl;
import unnamed.ContextHandlerImpl_Factory;
import unnamed.ContextHandlerImpl_MembersInjector;
import unnamed.DailyGoalAndStreakFragment_MembersInjector;
import unnamed.DailyGoalFragment_MembersInjector;
import unnamed.DiscoverFragment_MembersInjector;
import unnamed.ForgotPasswordStep1_MembersInjector;
import unnamed.ForgotPasswordStep2_MembersInjector;
import unnamed.FragmentCoupons_MembersInjector;
import unnamed.FragmentDeals_MembersInjector;
import unnamed.FragmentProducts_MembersInjector;
import unnamed.FragmentStores_MembersInjector;
import unnamed.FragmentTopDeals_MembersInjector;
import unnamed.GameCategoriesUseCase;
import unnamed.GameDetailFragment_MembersInjector;
import unnamed.GameFragment_MembersInjector;
import com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory;
import unnamed.GamesCategoryPickerFragment_MembersInjector;
import unnamed.GamesOnboardingFragment_MembersInjector;
import unnamed.GamesPreferenceUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import unnamed.GimbalRepository;
import unnamed.GimbalSdk;
import unnamed.GimbalSdkProvider;
import unnamed.GimbalSdkProvider_ProvideAppInitializerFactory;
import unnamed.GimbalSdkProvider_ProvideContextHandlerFactory;
import unnamed.GimbalSdkProvider_ProvideHomeHandlerFactory;
import unnamed.GimbalSdkProvider_ProvidePreferenceHandlerFactory;
import unnamed.GrantPermissionActivity_MembersInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import unnamed.HomeActivity_MembersInjector;
import unnamed.HomeDiscoverFragment_MembersInjector;
import unnamed.HomeFragment_MembersInjector;
import unnamed.HomeHandlerImpl;
import unnamed.HomeHelper;
import unnamed.HomeHelper_Factory;
import unnamed.HomeHelper_MembersInjector;
import unnamed.HomeMagicReceiptsFragment_MembersInjector;
import unnamed.HomeOnboardingFragment_MembersInjector;
import unnamed.HomeShopFragment_MembersInjector;
import unnamed.HomeToDoListFragment_MembersInjector;
import unnamed.InAppWebViewWrapper;
import unnamed.InAppWebView_MembersInjector;
import unnamed.InStoreFragment_MembersInjector;
import unnamed.InviteFriendFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import unnamed.LandingActivity_MembersInjector;
import unnamed.LoginActivityMembersInjector;
import unnamed.LoginFragment_MembersInjector;
import unnamed.MerchantDetailActivity_MembersInjector;
import unnamed.MigratedMembersFragment_MembersInjector;
import unnamed.MoreFragment_MembersInjector;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import com.teltelin.modules.networking.di.NetworkingModule;
import unnamed.NetworkingModule_ProvideApmRepositoryFactory;
import unnamed.NetworkingModule_ProvideApmServiceFactory;
import unnamed.NotificationsSettingsActivity_MembersInjector;
import unnamed.OnBoardingFragment_MembersInjector;
import unnamed.OnBoardingHelper;
import unnamed.OpenPermissionFragment_MembersInjector;
import unnamed.OtpViewFragment_MembersInjector;
import unnamed.PermissionActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import unnamed.PreferenceHandlerImpl;
import unnamed.PreferenceHandlerImpl_Factory;
import unnamed.PreferenceHandlerImpl_MembersInjector;
import unnamed.RateAppCustomDialog_MembersInjector;
import unnamed.ReceiptScanActivity_MembersInjector;
import unnamed.ResponsiveWebViewActivity_MembersInjector;
import unnamed.RevuFragment_MembersInjector;
import unnamed.SBmobileApplication_MembersInjector;
import androidx.lifecycle.ViewModel;
import unnamed.ScanFragment_MembersInjector;
import unnamed.ScanMainFragment_MembersInjector;
import unnamed.ScanResultsActivity_MembersInjector;
import unnamed.SearchInputActivityMembersInjector;
import unnamed.SelectItemsFragmentMembersInjector;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import unnamed.SelectToScanFragment_MembersInjector;
import unnamed.ShopFragmentNew_MembersInjector;
import unnamed.ShopNowWebViewActivity_MembersInjector;
import unnamed.SignupFragment_MembersInjector;
import unnamed.SplashActivity_MembersInjector;
import unnamed.SplashFragment_MembersInjector;
import unnamed.SplashHelper;
import unnamed.SurveyWebScreen_MembersInjector;
import unnamed.SwagbucksDiscoverFragment_MembersInjector;
import unnamed.SwagcodeInputActivity_MembersInjector;
import unnamed.SwagoActivity_MembersInjector;
import unnamed.SwagoHelper;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import unnamed.UserServices_MembersInjector;
import unnamed.VerifyYourAccountMainFragment_MembersInjector;
import unnamed.WelcomeActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

@DaggerGenerated
public final class AppComponent {
  /**
   * Each call returns a new Builder with all four module fields null, so separate callers never
   * share module settings. Nothing is held at class level, and AppComponent itself is never
   * instantiated; every graph starts from this static method and ends with Builder.build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the singleton graph reads. The setters return the same Builder so calls
   * can be chained before build(). The three deprecated setters take part in the chain but leave
   * no trace on the Builder.
   */
  public static final class Builder {
    /**
     * Read only by build(), which hands this same reference to SingletonCImpl. Reassigning the
     * field after build() has no effect on a graph already made, because SingletonCImpl copies the
     * reference into a final field.
     */
    public AppModule appModule;
    public ApplicationContextModule applicationContextModule;
    public GimbalSdkProvider gimbalSdkProvider;
    public NetworkingModule networkingModule;

    public Builder() {}

    /**
     * The stored value is whatever Preconditions.checkNotNull returns. A module set here replaces the new AppModule()
     * that build() would otherwise create, so every AppModule_* factory call in the graph goes
     * through this object.
     */
    public Builder setAppModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException when given null, so a null module
      // fails here instead of later inside a provider. Because the exception is thrown before the
      // assignment, a failed call leaves any earlier AppModule in place.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returning this lets the setters chain. For example,
      // builder().setApplicationContextModule(m).setAppModule(a).build() yields a graph whose
      // every AppModule_* factory call receives a.
      return this;
    }

    /**
     * The argument goes through Preconditions.checkNotNull and the result is dropped. No field holds it and build()
     * never reads it, so the built component is the same whether or not this is called.
     */
    @Deprecated
    public Builder setAppSubcomponents(AppSubcomponents appSubcomponents) {
      // Even though the value is dropped, a null argument still throws NullPointerException, so a
      // caller cannot pass null here without failing.
      Preconditions.checkNotNull(appSubcomponents);
      return this;
    }

    public Builder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      // This is the one module build() insists on. If the setter is called twice, the second
      // non-null module replaces the first; a null argument throws and leaves the previous value
      // in place.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * appModule, gimbalSdkProvider and networkingModule fall back to new instances when they were
     * never set. applicationContextModule has no default and is passed to Preconditions.checkBuilderRequirement with ApplicationContextModule.class
     * instead. Each call returns a new SingletonCImpl; calling build() twice on one Builder yields
     * two graphs that share the same module objects.
     */
    public ComponentDefinitions.SingletonComponent build() {
      // The only test is for null. An AppModule supplied through setAppModule is used as given,
      // with no check beyond the setter's own null check.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // applicationContextModule gets no fallback because the preference manager (case 0), the
      // database (case 2) and contextHandlerImpl() all read it through ApplicationContextModule_ProvideApplicationFactory.provideApplication.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The GimbalSdkProvider feeds the four Gimbal handler methods of SingletonCImpl
      // (appInitializer, contextHandler, preferenceHandler and homeHandler). When none was set, a
      // default instance is created here.
      if (gimbalSdkProvider == null) {
        this.gimbalSdkProvider = new GimbalSdkProvider();
      }
      // The networking module is read only by the APM service and APM repository providers (cases
      // 15 and 14 of the singleton switch). Every other binding ignores it.
      if (networkingModule == null) {
        this.networkingModule = new NetworkingModule();
      }
      // The argument order must match the SingletonCImpl constructor: app module, application
      // context module, Gimbal provider, networking module. The constructor runs initialize() at
      // once, but that only wraps providers; no database, service or preference manager is built
      // until some provider's get() is called.
      return new SingletonCImpl(appModule, applicationContextModule, gimbalSdkProvider, networkingModule);
    }

    /**
     * As with setAppSubcomponents, only the Preconditions.checkNotNull call happens; build() ignores the
     * FragmentProvider.
     */
    @Deprecated
    public Builder setFragmentProvider(FragmentProvider fragmentProvider) {
      // Like the other deprecated setters, this returns the Builder unchanged after the null
      // check, so chaining through it is harmless.
      Preconditions.checkNotNull(fragmentProvider);
      return this;
    }

    public Builder setGimbalSdkProvider(GimbalSdkProvider gimbalSdkProvider) {
      // Replaces the default that build() would otherwise create. All four Gimbal handler methods
      // in SingletonCImpl pass this object to their factory, so a custom provider changes every
      // handler the graph hands out.
      this.gimbalSdkProvider = Preconditions.checkNotNull(gimbalSdkProvider);
      return this;
    }

    /**
     * The module passes through Preconditions.checkNotNull and is not kept; nothing in build() depends on it.
     */
    @Deprecated
    public Builder setFragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check has an effect. The module is neither stored nor forwarded, and build()
      // produces the same graph without it.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder setNetworkingModule(NetworkingModule networkingModule) {
      // Replaces the default NetworkingModule. Cases 14 and 15 of the singleton switch call their
      // factories with this object the first time the APM repository or APM service is requested.
      this.networkingModule = Preconditions.checkNotNull(networkingModule);
      return this;
    }

    @Deprecated
    public Builder setServiceModule(ServiceModule serviceModule) {
      // A null ServiceModule throws NullPointerException; otherwise the argument is dropped and
      // the Builder is returned unchanged.
      Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }

  /**
   * Root of the graph, made by Builder.build(). It keeps the four modules and 21 cached providers.
   * Child components receive a reference to it and read those providers directly, so every child
   * of one SingletonCImpl sees the same preference manager, database, DAOs and services. The
   * objects live as long as this instance stays reachable.
   */
  public static final class SingletonCImpl extends ComponentDefinitions.SingletonComponent {
    /**
     * Case 0. This is read by most injections in the file. Its first get() builds the preference
     * manager from the application object that applicationContextModule supplies, and every later
     * get() returns that same object.
     */
    public Provider<AppPreferenceManager> appPreferenceManagerProvider;
    /**
     * Case 2. The deleteDb provider and every DAO provider read this, so all of them work against
     * one database object per graph.
     */
    public Provider<SBMobildDB> dbProvider;
    public Provider<DeleteDb> deleteDbProvider;
    /**
     * Case 3, built from appModule alone. It is injected as the login helper into every activity
     * through BaseActivity, and into SplashFragment and SignupFragment.
     */
    public Provider<SocialLoginHandler> loginHelperProvider;
    public Provider<MerchantDao> merchantDaoProvider;
    /**
     * Case 6. AppService (case 5) and the APM dependency (case 16) are both built from this
     * interceptor, and SplashFragment receives it directly, so all three hold one shared object.
     */
    public Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider;
    public Provider<AppService> appServiceProvider;
    public Provider<AppExecutors> appExecutorsProvider;
    public Provider<SearchAutocompleteDao> searchAutocompleteDaoProvider;
    public Provider<LoginNavigationController> loginNavigationControllerProvider;
    public Provider<InAppWebViewWrapper> inAppWebViewWrapperProvider;
    /**
     * Case 11, holding a GoogleSignInHelper. LandingActivity, LoginFragment and SignupFragment
     * each receive this same cached object.
     */
    public Provider<GoogleSignInHelper> sessionManagerProvider;
    public Provider<UserDao> userDaoProvider;
    public Provider<ThirdPartyService> thirdPartyServiceProvider;
    /**
     * Case 16, the first link of a three-step chain: this dependency feeds the APM service, which
     * in turn feeds the APM repository.
     */
    public Provider<ApmConfig> apmDependencyProvider;
    public Provider<APMService> apmServiceProvider;
    public Provider<NetworkUserRepository> apmRepositoryProvider;
    public Provider<PushAlertDao> pushAlertDaoProvider;
    public Provider<TrafficAppService> trafficAppServiceProvider;
    public Provider<ChannelDao> channelDaoProvider;
    public Provider<VideoDao> videoDaoProvider;
    /**
     * Set by a field initializer. Field initializers run before the constructor body, so this
     * already refers to the instance when initialize() passes it to every SwitchingProvider.
     */
    public final SingletonCImpl singletonCImpl = this;
    /**
     * Kept as final fields because SwitchingProvider.get() reads them lazily, possibly long after
     * the constructor returns. Replacing a module would require a new SingletonCImpl.
     */
    public final AppModule appModule;
    public final ApplicationContextModule applicationContextModule;
    public final GimbalSdkProvider gimbalSdkProvider;
    public final NetworkingModule networkingModule;

    public SingletonCImpl(AppModule appModuleParam, ApplicationContextModule applicationContextModuleParam,
        GimbalSdkProvider gimbalSdkProviderParam, NetworkingModule networkingModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.gimbalSdkProvider = gimbalSdkProviderParam;
      this.networkingModule = networkingModuleParam;
      // initialize() runs after the four assignments above. Its providers read those module fields
      // only inside get(), but keeping the assignments first means no get() could ever see a null
      // module.
      initialize(appModuleParam, applicationContextModuleParam, gimbalSdkProviderParam, networkingModuleParam);
    }

    public final GimbalSdk.AppInitializer appInitializer() {
      // A new AppInitializerImpl is made on every call and handed to gimbalSdkProvider, which
      // returns the AppInitializer actually used. In this file only injectSBmobileApplication2
      // asks for it.
      return GimbalSdkProvider_ProvideAppInitializerFactory.provideAppInitializer(gimbalSdkProvider, new AppInitializerImpl());
    }

    public final GimbalSdk.ContextHandler contextHandler() {
      // Builds a complete ContextHandlerImpl through contextHandlerImpl() on every call. Each
      // HomeActivity injection therefore receives its own handler, with its own GimbalRepository
      // and preference handler inside.
      return GimbalSdkProvider_ProvideContextHandlerFactory.provideContextHandler(gimbalSdkProvider, contextHandlerImpl());
    }

    /**
     * The constructor argument is the ApplicationContextModule_ProvideApplicationFactory.provideApplication value of applicationContextModule; the remaining fields
     * are filled in by injectContextHandlerImpl.
     */
    public final ContextHandlerImpl contextHandlerImpl() {
      return injectContextHandlerImpl(ContextHandlerImpl_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)));
    }

    public final GimbalSdk.PreferenceHandler preferenceHandler() {
      // Wraps a new PreferenceHandlerImpl from preferenceHandlerImpl(). It is called once per
      // ContextHandlerImpl, so each context handler has a preference handler of its own, even
      // though they all hold the same preference manager.
      return GimbalSdkProvider_ProvidePreferenceHandlerFactory.providePreferenceHandler(gimbalSdkProvider, preferenceHandlerImpl());
    }

    public final PreferenceHandlerImpl preferenceHandlerImpl() {
      // The factory's newInstance() takes no arguments. The preference manager arrives afterward
      // through injectPreferenceHandlerImpl, so the object is complete only once that call
      // returns.
      return injectPreferenceHandlerImpl(PreferenceHandlerImpl_Factory.newInstance());
    }

    public final GimbalRepository gimbalRepository() {
      // Not cached: each call makes a GimbalRepository over the shared appService and appExecutors
      // singletons. On a graph where nothing has been requested yet, the first call also builds
      // AppService, and with it the preference manager and the URL interceptor.
      return new GimbalRepository(appServiceProvider.get(), appExecutorsProvider.get());
    }

    /**
     * Only wraps providers. No get() happens here, so constructing a SingletonCImpl opens no
     * database, builds no network client and reads no preferences.
     */
    public final void initialize(final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final GimbalSdkProvider gimbalSdkProviderParam, final NetworkingModule networkingModuleParam) {
      // Every singleton binding is passed through DoubleCheck.provider before it is stored, while the view-model
      // providers in ViewModelCImpl are stored bare. Each provider is assigned after the providers
      // it reads: dbProvider before the DAOs, the interceptor before appService, apmDependency
      // before apmService before apmRepository. Because SwitchingProvider reads those fields only
      // inside get(), this order matters only if something calls get() before initialize()
      // finishes.
      this.appPreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      // DoubleCheck makes the database a one-time build even if deleteDb and a DAO provider ask
      // for it from different threads at the same moment.
      this.dbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.deleteDbProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.loginHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.merchantDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.retrofitBaseURLInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // Its first get() also forces ids 0 and 6. For example, a first appServiceProvider.get()
      // builds the preference manager, then the interceptor, then passes both to
      // provideAppService. Later calls skip the switch and return that same AppService.
      this.appServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.searchAutocompleteDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.loginNavigationControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.inAppWebViewWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.userDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.thirdPartyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.apmDependencyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.apmServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      // The end of the APM chain. A first get() here asks case 15, which asks case 16, which asks
      // case 6. The objects are therefore built in the order interceptor (if not yet built), APM
      // dependency, APM service, APM repository.
      this.apmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.pushAlertDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.trafficAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.channelDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      // The channel and video DAOs are separate bindings over the same database. VideoRepository
      // receives both, and its VideoListService is given the video DAO again, which is the same
      // cached object.
      this.videoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
    }

    @CanIgnoreReturnValue
    public final ContextHandlerImpl injectContextHandlerImpl(ContextHandlerImpl instance) {
      // gimbalRepository() is uncached, so no two ContextHandlerImpl objects share a repository.
      // They do share the AppService and AppExecutors inside it.
      ContextHandlerImpl_MembersInjector.injectGimbalRepository(instance, gimbalRepository());
      ContextHandlerImpl_MembersInjector.injectPreferenceManager(instance, appPreferenceManagerProvider.get());
      // preferenceHandler() builds a fresh PreferenceHandlerImpl, and that handler receives the
      // same singleton preference manager injected on the line above.
      ContextHandlerImpl_MembersInjector.injectPreferenceHandler(instance, preferenceHandler());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PreferenceHandlerImpl injectPreferenceHandlerImpl(PreferenceHandlerImpl instance) {
      // The same cached preference manager that every other injector in the graph receives.
      PreferenceHandlerImpl_MembersInjector.injectPreferenceManager(instance, appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SBmobileApplication injectSBmobileApplication2(SBmobileApplication instance) {
      SBmobileApplication_MembersInjector.injectPreferenceManager(instance, appPreferenceManagerProvider.get());
      // appInitializer() builds a new AppInitializerImpl at this point. The preference manager is
      // set on the application first, then the initializer.
      SBmobileApplication_MembersInjector.injectAppInitializer(instance, appInitializer());
      return instance;
    }

    public final GimbalSdk.HomeHandler homeHandler() {
      // Like appInitializer(), this passes a new HomeHandlerImpl through gimbalSdkProvider, so
      // each HomeActivity injection gets a handler of its own.
      return GimbalSdkProvider_ProvideHomeHandlerFactory.provideHomeHandler(gimbalSdkProvider, new HomeHandlerImpl());
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder on every call. The caller must supply a Service through service() before
      // build(), which otherwise throws.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty immutable set, so this graph contributes no value to that set.
      return ImmutableSet.of();
    }

    @Override
    public void injectSBmobileApplication(SBmobileApplication sBmobileApplication) {
      // Delegates to the variant that returns the instance. The return value is dropped because
      // this override returns void.
      injectSBmobileApplication2(sBmobileApplication);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on every call. Its build() requires a SavedStateHandleHolder before it makes
      // an ActivityRetainedCImpl.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Maps an integer id to one binding, so all 21 singletons share a single provider class. The
     * id is fixed at construction. The result is cast to T without a runtime check, so a provider
     * created with the wrong id would only fail with ClassCastException where the caller uses the
     * value as the field's type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      /**
       * Compared with the case labels in get(). Any value outside 0 to 20 reaches the default
       * branch and throws.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Nothing is cached in this method. The DoubleCheck wrapper added in initialize() is what
        // keeps each case to one object per graph; calling get() on an unwrapped instance would
        // build a new object every time.
        switch (id) {
          case 0:
            // Reads the application from applicationContextModule on the first call only, because
            // DoubleCheck caches the result. Most other cases and injectors depend on this object.
            return (T) AppModule_ProvidesAppPreferenceManagerFactory.providesAppPreferenceManager(singletonCImpl.appModule,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 1:
            // Calling get() on deleteDb forces the shared database (case 2) to be built first if
            // it does not exist yet.
            return (T) AppModule_ProvideDeleteDbFactory.provideDeleteDb(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          case 2:
            // The database is built from the ApplicationContextModule_ProvideApplicationFactory.provideApplication value of applicationContextModule. The DAO cases
            // (4, 8, 12, 17, 19, 20) and deleteDb (1) all take dbProvider.get() rather than
            // building a database of their own.
            return (T) AppModule_ProvideDbFactory.provideDb(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
          case 3:
            // The login helper takes only appModule; it reads no other binding.
            return (T) AppModule_ProvideLoginHelperFactory.provideLoginHelper(singletonCImpl.appModule);
          case 4:
            return (T) AppModule_ProvideMerchantDaoFactory.provideMerchantDao(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          case 5:
            // AppService needs the preference manager and the URL interceptor. Both come through
            // cached providers, so building AppService never creates a second preference manager
            // or interceptor.
            return (T) AppModule_ProvideAppServiceFactory.provideAppService(singletonCImpl.appModule,
                singletonCImpl.appPreferenceManagerProvider.get(), singletonCImpl.retrofitBaseURLInterceptorProvider.get());
          case 6:
            // Built from appModule alone. The same object later feeds both AppService and the APM
            // dependency.
            return (T) AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory.provideRetrofitInterceptor$app_pollpay_productionRelease(singletonCImpl.appModule);
          case 7:
            // AppExecutors has no module method and takes no arguments. The DoubleCheck wrapper
            // still limits it to one per graph, and every repository in the view-model component
            // receives this object.
            return (T) new AppExecutors();
          case 8:
            return (T) AppModule_ProvideSearchAutocompleteDaoFactory.provideSearchAutocompleteDao(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          case 9:
            // Constructed directly with no arguments. LoginActivity, LoginFragment,
            // SignupFragment, ForgotPasswordStep2 and MigratedMembersFragment all receive this one
            // cached object.
            return (T) new LoginNavigationController();
          case 10:
            // Takes only appModule. InAppWebView is the only consumer of this wrapper in the file.
            return (T) AppModule_ProvideInAppWebViewWrapperFactory.provideInAppWebViewWrapper(singletonCImpl.appModule);
          case 11:
            // GoogleSignInHelper is built directly and takes only the preference manager.
            return (T) new GoogleSignInHelper(singletonCImpl.appPreferenceManagerProvider.get());
          case 12:
            // The user DAO over the shared database. RateAppCustomDialog is its only recipient
            // here.
            return (T) AppModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.appModule, singletonCImpl.dbProvider.get());
          case 13:
            // The third-party service takes the preference manager, but unlike AppService it does
            // not take the URL interceptor.
            return (T) AppModule_ProvideThirdPartyAppServiceFactory.provideThirdPartyAppService(singletonCImpl.appModule,
                singletonCImpl.appPreferenceManagerProvider.get());
          case 14:
            // Consumes the APM service from case 15. The result goes to AnswerViewModel and
            // LoginViewModel.
            return (T) NetworkingModule_ProvideApmRepositoryFactory.provideApmRepository(singletonCImpl.networkingModule,
                singletonCImpl.apmServiceProvider.get());
          case 15:
            // Built from the APM dependency of case 16. apmRepositoryHelper() in the view-model
            // component also reads this service directly.
            return (T) NetworkingModule_ProvideApmServiceFactory.provideApmService(singletonCImpl.networkingModule,
                singletonCImpl.apmDependencyProvider.get());
          case 16:
            // The only APM link that reads the shared URL interceptor.
            return (T) AppModule_ProvideAPMDependencyFactory.provideAPMDependency(singletonCImpl.appModule,
                singletonCImpl.retrofitBaseURLInterceptorProvider.get());
          case 17:
            // The push-alert DAO. Only swagcodeRepository() reads it.
            return (T) AppModule_ProvidePushAlertDaoFactory.providePushAlertDao(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          case 18:
            // Built from the preference manager only. trafficRepository() is its one reader.
            return (T) AppModule_ProvideTrafficAppServiceFactory.provideTrafficAppService(singletonCImpl.appModule,
                singletonCImpl.appPreferenceManagerProvider.get());
          case 19:
            return (T) AppModule_ProvideChannelDaoFactory.provideChannelDao(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          case 20:
            return (T) AppModule_ProvideVideoDaoFactory.provideVideoDao(singletonCImpl.appModule,
                singletonCImpl.dbProvider.get());
          default:
            // Reached only for an id outside 0 to 20. The AssertionError carries the bad id as its
            // detail message.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for an Android service. ServiceCBuilder checks the Service, but this class does not
   * keep it. Injections pull singletons straight from singletonCImpl, so a service holds the same
   * merchant DAO and preference manager objects as the activities.
   */
  public static final class ServiceCImpl extends ComponentDefinitions.AccessibilityServiceComponent {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void accept(UserServices userServices) {
      // UserServices is filled through accept() rather than through a method named after it. The
      // result of the returning variant is dropped.
      injectUserServices2(userServices);
    }

    @CanIgnoreReturnValue
    public final CustomAccessibilityService injectCustomAccessibilityService2(CustomAccessibilityService instance) {
      // The merchant DAO and preference manager here are the same cached objects that
      // AccessibilityOnboardingActivity and HomeShopFragment receive.
      CustomAccessibilityService_MembersInjector.injectMerchantDao(instance, singletonCImpl.merchantDaoProvider.get());
      CustomAccessibilityService_MembersInjector.injectMPreferenceManager(instance,
          singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final UserServices injectUserServices2(UserServices instance) {
      // Only the preference manager is set on UserServices.
      UserServices_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectCustomAccessibilityService(CustomAccessibilityService customAccessibilityService) {
      injectCustomAccessibilityService2(customAccessibilityService);
    }
  }

  /**
   * Sits between the singleton and the per-activity components. It holds one cached lifecycle and
   * passes itself to every ActivityCBuilder it makes and, through the activity, to every
   * ViewModelCBuilder.
   */
  public static final class ActivityRetainedCImpl extends ComponentDefinitions.ActivityComponent {
    public Provider<ActivityRetainedLifecycle> lifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // activityRetainedCImpl is set by its field initializer before this call, so initialize()
      // passes a non-null reference to the provider.
      initialize();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call makes a new ActivityCBuilder. The activity must be set before build(), which
      // otherwise throws IllegalStateException.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns whatever lifecycleProvider yields. That provider goes through DoubleCheck.provider just as the
     * singleton providers do.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    public final void initialize() {
      // DoubleCheck keeps the lifecycle to one object per retained component, no matter how often
      // getActivityRetainedLifecycle() is called.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component. Any other id means the provider was constructed
        // wrongly, and get() throws.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The value comes from ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle(); neither component reference is read.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Per-view-model component. Its 21 providers are not cached, and the helper methods below build
   * new repositories on every call. Two view models, even of the same type, therefore share only
   * the singletons fetched through singletonCImpl. getHiltViewModelMap() exposes the providers
   * keyed by class name.
   */
  public static final class ViewModelCImpl extends ComponentDefinitions.ViewModelComponent {
    /**
     * Ids 0 to 20 follow the declaration order of these fields, and getHiltViewModelMap() lists
     * the providers in the same order.
     */
    public Provider<AccessibilityViewModel> accessibilityViewModelProvider;
    public Provider<AnswerViewModel> answerViewModelProvider;
    public Provider<DailyPollViewModel> dailyPollViewModelProvider;
    public Provider<DiscoverViewModel> discoverViewModelProvider;
    public Provider<GameCategoriesViewModel> gameCategoriesViewModelProvider;
    public Provider<GameOnboardingViewModel> gameOnboardingViewModelProvider;
    public Provider<GameViewModelRevamped> gameViewModelRevampedProvider;
    public Provider<GameViewModel> gameViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<LoginViewModel> loginViewModelProvider;
    public Provider<LogoutViewModel> logoutViewModelProvider;
    public Provider<SelectItemsViewModel> selectItemsViewModelProvider;
    public Provider<ShopViewModel> shopViewModelProvider;
    public Provider<SplashViewModel> splashViewModelProvider;
    public Provider<SwagcodeViewModel> swagcodeViewModelProvider;
    public Provider<SwagoViewModel> swagoViewModelProvider;
    public Provider<ToDoListViewModel> toDoListViewModelProvider;
    public Provider<TrafficTokenViewModel> trafficTokenViewModelProvider;
    public Provider<TrafficViewModel> trafficViewModelProvider;
    public Provider<VideoPlaybackViewModel> videoPlaybackViewModelProvider;
    public Provider<VideoViewModel> videoViewModelProvider;
    /**
     * Set by its field initializer before initialize() runs, so every SwitchingProvider below
     * receives this component rather than null.
     */
    public final ViewModelCImpl viewModelCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    public final DailyPollRepository dailyPollRepository() {
      // A new DailyPollRepository per call. newInstance takes the executors and AppService, then
      // injectDailyPollRepository sets the preference manager as a field.
      return injectDailyPollRepository(DailyPollRepository_Factory.newInstance(singletonCImpl.appExecutorsProvider.get(), singletonCImpl.appServiceProvider.get()));
    }

    public final DiscoverRepository discoverRepository() {
      // New on every call, with four singletons as constructor arguments. Cases 1, 3, 5 and 7 each
      // call this, so each of those view models holds its own DiscoverRepository.
      return new DiscoverRepository(singletonCImpl.appServiceProvider.get(), singletonCImpl.thirdPartyServiceProvider.get(),
          singletonCImpl.appExecutorsProvider.get(), singletonCImpl.appPreferenceManagerProvider.get());
    }

    public final ApmRepositoryHelper apmRepositoryHelper() {
      // New on every call, built over the singleton APM service. gameCategoriesUseCase() and
      // gamesPreferenceUseCase() each make one, so GameCategoriesViewModel ends up holding two
      // helpers.
      return new ApmRepositoryHelper(singletonCImpl.apmServiceProvider.get());
    }

    /**
     * Calls gameRepository() afresh every time. GameViewModelRevamped therefore ends up with three
     * OffersRepository objects, one each behind the list, progress and history use cases.
     */
    public final OffersRepository dataSourceHelper() {
      return gameRepository();
    }

    public final OffersRepository gameRepository() {
      // Three singletons go in as constructor arguments. Each call makes a separate repository.
      return new OffersRepository(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get(),
          singletonCImpl.appPreferenceManagerProvider.get());
    }

    public final GameCategoriesUseCase gameCategoriesUseCase() {
      // Wraps a fresh ApmRepositoryHelper. Only case 4 uses this use case.
      return new GameCategoriesUseCase(apmRepositoryHelper());
    }

    /**
     * Ids 0 to 20 are the cases of the nested SwitchingProvider and must match each field's
     * declared type. None of these providers is passed through DoubleCheck.provider.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Each field holds a bare SwitchingProvider for its id. Calling get() twice on one field
      // yields two distinct view models, each with its own repositories.
      this.accessibilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.answerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dailyPollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.gameCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.gameOnboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.gameViewModelRevampedProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.gameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.selectItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.shopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.swagcodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.swagoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.toDoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.trafficTokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.trafficViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.videoPlaybackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.videoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    @CanIgnoreReturnValue
    public final DailyPollRepository injectDailyPollRepository(DailyPollRepository instance) {
      // The repository's constructor runs before this field is set, because newInstance returns
      // first and injection follows.
      DailyPollRepository_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DailyPollViewModel injectDailyPollViewModel(DailyPollViewModel instance) {
      // Same two-step pattern as the repository injectors: construct through the factory, then set
      // the preference manager. The DailyPollRepository passed to the constructor carries its own
      // reference to that same singleton.
      DailyPollViewModel_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final DiscoverViewModel injectDiscoverViewModel(DiscoverViewModel instance) {
      // Sets the preference manager on a DiscoverViewModel that case 3 has just built with a fresh
      // DiscoverRepository.
      DiscoverViewModel_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SwagcodeRepository injectSwagcodeRepository(SwagcodeRepository instance) {
      // Runs right after SwagcodeRepository_Factory.newInstance in swagcodeRepository(). The
      // preference manager is the only field injected.
      SwagcodeRepository_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SwagoRepository injectSwagoRepository(SwagoRepository instance) {
      // Completes swagoRepository(). The preference manager is set after the constructor has
      // received AppService and the executors.
      SwagoRepository_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final SwagoViewModel injectSwagoViewModel(SwagoViewModel instance) {
      // Case 15 calls this after constructing the SwagoViewModel, so the view model holds the
      // preference manager both directly and through its repository.
      SwagoViewModel_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final ToDoListViewModel injectToDoListViewModel(ToDoListViewModel instance) {
      ToDoListViewModel_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final UserRepository injectUserRepository(UserRepository instance) {
      // Every UserRepository built through userRepository() passes through here, so all of them
      // share one preference manager even though each repository is a separate object.
      UserRepository_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VideoListService injectVideoListService(VideoListService instance) {
      // Receives the singleton video DAO, the same object that VideoRepository's constructor gets
      // directly.
      VideoListService_MembersInjector.injectFavVideoDao(instance, singletonCImpl.videoDaoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final VideoRepository injectVideoRepository(VideoRepository instance) {
      // channelServices() and videoListService() each build new objects, so every VideoRepository
      // gets its own pair.
      VideoRepository_MembersInjector.injectChannelServices(instance, channelServices());
      VideoRepository_MembersInjector.injectVideoListService(instance, videoListService());
      return instance;
    }

    /**
     * Backed by its own OffersRepository through dataSourceHelper().
     */
    public final LoadContinuePlayingGamesUseCase gamesHistoryUseCase() {
      return new LoadContinuePlayingGamesUseCase(dataSourceHelper());
    }

    /**
     * Backed by its own OffersRepository, separate from the one behind the list and history use
     * cases.
     */
    public final LoadMoreGamesNextPageUseCase gamesProgressUseCase() {
      return new LoadMoreGamesNextPageUseCase(dataSourceHelper());
    }

    public final GamesPreferenceUseCase gamesPreferenceUseCase() {
      // A second ApmRepositoryHelper, separate from the one inside gameCategoriesUseCase().
      return new GamesPreferenceUseCase(apmRepositoryHelper());
    }

    /**
     * Backed by its own OffersRepository through dataSourceHelper().
     */
    public final GameOffersRepositoryHolder gamesListUseCase() {
      return new GameOffersRepositoryHolder(dataSourceHelper());
    }

    /**
     * Unlike the other game use cases, this one takes a new UserRepository (its user status) rather
     * than a games repository, along with the preference manager.
     */
    public final RefreshUserStatusUseCase gamesRewardUseCase() {
      // userRepository() builds a new repository with its own injected preference manager. The
      // same singleton preference manager also goes in as the second argument.
      return new RefreshUserStatusUseCase(userRepository(), singletonCImpl.appPreferenceManagerProvider.get());
    }

    public final SettingsRepository settingsRepository() {
      // New on every call. Cases 11, 13, 19 and 20 each call it. Note the argument order:
      // executors before AppService, the reverse of ShopRepository.
      return new SettingsRepository(singletonCImpl.appExecutorsProvider.get(), singletonCImpl.appServiceProvider.get());
    }

    public final ShopRepository shopRepository() {
      // Cases 11 and 12 use this. A SelectItemsViewModel gets its own shop repository, separate
      // from any ShopViewModel's.
      return new ShopRepository(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get(),
          singletonCImpl.appPreferenceManagerProvider.get());
    }

    public final SwagcodeRepository swagcodeRepository() {
      // Built with AppService, the executors and the push-alert DAO, then given the preference
      // manager by injectSwagcodeRepository.
      return injectSwagcodeRepository(SwagcodeRepository_Factory.newInstance(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get(),
          singletonCImpl.pushAlertDaoProvider.get()));
    }

    public final SwagoRepository swagoRepository() {
      // Two constructor arguments, then the preference manager through field injection.
      return injectSwagoRepository(SwagoRepository_Factory.newInstance(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get()));
    }

    /**
     * Rebuilt on every call: a new ImmutableMap and a new LazyClassKeyMap wrapper each time,
     * though the providers inside are this component's own fields.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the view-model class exactly.
      // GameViewModelRevamped and SelectItemsViewModel live outside the viewmodel package, so
      // their keys carry a different prefix. The 21 entries must name the same classes as
      // ActivityCImpl.d(); the 21 passed to builderWithExpectedSize is only a size hint. Guava's
      // build() throws IllegalArgumentException if a key is put twice. The raw Provider cast is
      // needed because a provider of a concrete view model is not a Provider<ViewModel> under Java
      // generics; the cast is unchecked and does no runtime test. Every value is a bare
      // SwitchingProvider, so each get() constructs a new view model.
      return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(21)
          .put("com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel", (Provider) accessibilityViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel", (Provider) answerViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel", (Provider) dailyPollViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel", (Provider) discoverViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel", (Provider) gameCategoriesViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel", (Provider) gameOnboardingViewModelProvider)
          .put("com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped", (Provider) gameViewModelRevampedProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.GameViewModel", (Provider) gameViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel", (Provider) logoutViewModelProvider)
          .put("com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel", (Provider) selectItemsViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.ShopViewModel", (Provider) shopViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.SplashViewModel", (Provider) splashViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel", (Provider) swagcodeViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel", (Provider) swagoViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel", (Provider) toDoListViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.TrafficTokenViewModel", (Provider) trafficTokenViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.TrafficViewModel", (Provider) trafficViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel", (Provider) videoPlaybackViewModelProvider)
          .put("com.teltelin.swagbucksmobile.viewmodel.VideoViewModel", (Provider) videoViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty, so no view model in this component is created through an assisted factory. Every
      // view model here comes from getHiltViewModelMap().
      return ImmutableMap.<Class<?>, Object>of();
    }

    public final ToDoListRepository toDoListRepository() {
      // Only case 16 uses this. As with SettingsRepository, the executors come before AppService
      // in the constructor.
      return new ToDoListRepository(singletonCImpl.appExecutorsProvider.get(), singletonCImpl.appServiceProvider.get());
    }

    public final TrafficRepository trafficRepository() {
      // The only repository built on the traffic service. The argument order is service,
      // preference manager, executors.
      return new TrafficRepository(singletonCImpl.trafficAppServiceProvider.get(), singletonCImpl.appPreferenceManagerProvider.get(),
          singletonCImpl.appExecutorsProvider.get());
    }

    public final UserRepository userRepository() {
      // Called by cases 9, 10, 13, 19 and 20 and by gamesRewardUseCase(). Each call yields a
      // distinct repository with the preference manager injected.
      return injectUserRepository(UserRepository_Factory.newInstance(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get()));
    }

    public final VideoListService videoListService() {
      // Only the executors are constructor arguments. The video DAO is set afterward by
      // injectVideoListService.
      return injectVideoListService(VideoListService_Factory.newInstance(singletonCImpl.appExecutorsProvider.get()));
    }

    public final VideoRepository videoRepository() {
      // Four singletons go to the constructor, then injectVideoRepository adds a new
      // ChannelServices and a new VideoListService. Cases 19 and 20 each get their own
      // VideoRepository.
      return injectVideoRepository(VideoRepository_Factory.newInstance(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get(),
          singletonCImpl.channelDaoProvider.get(), singletonCImpl.videoDaoProvider.get()));
    }

    public final AccessibilityRepository accessibilityRepository() {
      // The only repository that takes the merchant DAO. Case 0 is its only user.
      return new AccessibilityRepository(singletonCImpl.appServiceProvider.get(), singletonCImpl.appExecutorsProvider.get(),
          singletonCImpl.appPreferenceManagerProvider.get(), singletonCImpl.merchantDaoProvider.get());
    }

    public final AdRepository adRepository() {
      // Used by case 19 only. The argument order is service, preference manager, executors, unlike
      // ShopRepository's service, executors, preference manager.
      return new AdRepository(singletonCImpl.appServiceProvider.get(), singletonCImpl.appPreferenceManagerProvider.get(),
          singletonCImpl.appExecutorsProvider.get());
    }

    public final ChannelServices channelServices() {
      // New on every call, built on the shared executors. injectVideoRepository is the only
      // caller.
      return new ChannelServices(singletonCImpl.appExecutorsProvider.get());
    }

    /**
     * Stored bare rather than through DoubleCheck.provider, so every get() runs the switch again and yields a new
     * view model with its own repositories.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ViewModelCImpl viewModelCImpl;
      /**
       * Selects the case in get(). It is set once in the constructor and never changes.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its view model's repositories through viewModelCImpl helper methods.
        // Apart from singletons, two view models therefore share nothing, even when they are of
        // the same type.
        switch (id) {
          case 0:
            // Case 0: one constructor argument, a new AccessibilityRepository carrying the
            // merchant DAO.
            return (T) new AccessibilityViewModel(viewModelCImpl.accessibilityRepository());
          case 1:
            // Combines a new DiscoverRepository with two singletons, the APM repository and the
            // preference manager.
            return (T) new AnswerViewModel(viewModelCImpl.discoverRepository(), singletonCImpl.apmRepositoryProvider.get(),
                singletonCImpl.appPreferenceManagerProvider.get());
          case 2:
            // Constructs the view model with its repository, then injects the preference manager.
            // The repository already had the same singleton injected.
            return (T) viewModelCImpl.injectDailyPollViewModel(DailyPollViewModel_Factory.newInstance(viewModelCImpl.dailyPollRepository()));
          case 3:
            return (T) viewModelCImpl.injectDiscoverViewModel(DiscoverViewModel_Factory.newInstance(viewModelCImpl.discoverRepository()));
          case 4:
            // Two use cases, each over its own ApmRepositoryHelper, plus the preference manager.
            return (T) new GameCategoriesViewModel(viewModelCImpl.gameCategoriesUseCase(), viewModelCImpl.gamesPreferenceUseCase(),
                singletonCImpl.appPreferenceManagerProvider.get());
          case 5:
            return (T) new GameOnboardingViewModel(viewModelCImpl.discoverRepository(), singletonCImpl.appPreferenceManagerProvider.get());
          case 6:
            // Takes four use cases: three backed by separate OffersRepository objects and one, the
            // reward (user status) use case, by a UserRepository.
            return (T) new GameViewModelRevamped(viewModelCImpl.gamesListUseCase(), viewModelCImpl.gamesProgressUseCase(),
                viewModelCImpl.gamesRewardUseCase(), viewModelCImpl.gamesHistoryUseCase());
          case 7:
            // GameViewModel takes a new DiscoverRepository, separate from the ones cases 1, 3 and
            // 5 build.
            return (T) new GameViewModel(viewModelCImpl.discoverRepository());
          case 8:
            // HomeViewModel is constructed with no arguments and receives no field injection here.
            return (T) new HomeViewModel();
          case 9:
            // Four arguments: a new UserRepository, then three singletons, namely the APM
            // repository, the preference manager and deleteDb.
            return (T) new LoginViewModel(viewModelCImpl.userRepository(), singletonCImpl.apmRepositoryProvider.get(),
                singletonCImpl.appPreferenceManagerProvider.get(), singletonCImpl.deleteDbProvider.get());
          case 10:
            // LogoutViewModel receives only a new UserRepository.
            return (T) new LogoutViewModel(viewModelCImpl.userRepository());
          case 11:
            // Gets its own settings and shop repositories, separate from those of any other view
            // model.
            return (T) new SelectItemsViewModel(viewModelCImpl.settingsRepository(), viewModelCImpl.shopRepository());
          case 12:
            // A ShopViewModel receives one new ShopRepository per get().
            return (T) new ShopViewModel(viewModelCImpl.shopRepository());
          case 13:
            // SplashHelper is created with new on every get() and has no injector in this file.
            return (T) new SplashViewModel(viewModelCImpl.settingsRepository(), viewModelCImpl.userRepository(),
                singletonCImpl.appPreferenceManagerProvider.get(), new SplashHelper());
          case 14:
            // The swagcode repository carries the push-alert DAO. The view model itself receives
            // no field injection.
            return (T) new SwagcodeViewModel(viewModelCImpl.swagcodeRepository());
          case 15:
            // Follows the same steps as case 2: factory construction, then the preference manager.
            return (T) viewModelCImpl.injectSwagoViewModel(SwagoViewModel_Factory.newInstance(viewModelCImpl.swagoRepository()));
          case 16:
            return (T) viewModelCImpl.injectToDoListViewModel(ToDoListViewModel_Factory.newInstance(viewModelCImpl.toDoListRepository()));
          case 17:
            // TrafficTokenRepository is made with new and no arguments, so it takes nothing from
            // the graph.
            return (T) new TrafficTokenViewModel(new TrafficTokenRepository());
          case 18:
            // TrafficViewModel takes a new TrafficRepository, the one repository built on the
            // traffic service.
            return (T) new TrafficViewModel(viewModelCImpl.trafficRepository());
          case 19:
            // The heaviest case. One get() creates an AdRepository, a VideoRepository with its own
            // ChannelServices and VideoListService, a UserRepository and a SettingsRepository: six
            // new objects besides the view model itself.
            return (T) new VideoPlaybackViewModel(viewModelCImpl.adRepository(), viewModelCImpl.videoRepository(),
                viewModelCImpl.userRepository(), viewModelCImpl.settingsRepository());
          case 20:
            // The same repositories as case 19 without the ad repository, passed in a different
            // order: video, settings, user.
            return (T) new VideoViewModel(viewModelCImpl.videoRepository(), viewModelCImpl.settingsRepository(),
                viewModelCImpl.userRepository());
          default:
            // Any id outside 0 to 20 ends here.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. Its inject methods fill BaseActivity members first, through
   * BaseActivity_MembersInjector, and then any members of the activity's own injector. Dialog
   * managers, OfferLaunchers, navigation controllers and similar helpers are built new on each
   * injection, while the preference manager, login helper and deleteDb come cached from
   * singletonCImpl.
   */
  public static final class ActivityCImpl extends ComponentDefinitions.ApplicationComponent {
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectSwagcodeInputActivity(SwagcodeInputActivity swagcodeInputActivity) {
      // The override the activity calls. It forwards to the variant that returns the instance and
      // drops the result.
      injectSwagcodeInputActivity2(swagcodeInputActivity);
    }

    @CanIgnoreReturnValue
    public final ResponsiveWebViewActivity injectResponsiveWebViewActivity2(ResponsiveWebViewActivity instance) {
      // dialogHelper() builds a new AppDialogManager on every call. The three dialog-helper
      // injections in this method therefore give the activity three distinct objects.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      // The preference manager is injected twice through two BaseActivity setters, and both
      // receive the same cached object. Changing the binding changes both.
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // A new OfferLauncher per activity; nothing in the file caches it.
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // Runs after the BaseActivity injections, setting the same singleton preference manager a
      // third time through the subclass injector.
      ResponsiveWebViewActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      ResponsiveWebViewActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }

    @Override
    public void injectSearchInputActivity(SearchInputActivity searchInputActivity) {
      injectSearchInputActivity2(searchInputActivity);
    }

    @CanIgnoreReturnValue
    public final SbOfferDetailActivity injectSbOfferDetailActivity2(SbOfferDetailActivity instance) {
      // This activity receives only the seven BaseActivity members: two dialog managers, two
      // references to the preference manager, an OfferLauncher, the login helper and deleteDb.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectReferEarnActivity(ReferEarnActivity referEarnActivity) {
      injectReferEarnActivity2(referEarnActivity);
    }

    @CanIgnoreReturnValue
    public final ScanActivity injectScanActivity2(ScanActivity instance) {
      // Only BaseActivity members. As in every activity here, the message dialog and the dialog
      // helper are separate AppDialogManager objects.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectGeneralActivity(GeneralActivity generalActivity) {
      injectGeneralActivity2(generalActivity);
    }

    @CanIgnoreReturnValue
    public final ScanResultsActivity injectScanResultsActivity2(ScanResultsActivity instance) {
      // ScanResultsActivity receives the seven BaseActivity members, then its own preference
      // manager.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The activity's own preference-manager field is set after the base-class fields, with the
      // same singleton.
      ScanResultsActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLandingActivity(LandingActivity landingActivity) {
      injectLandingActivity2(landingActivity);
    }

    @CanIgnoreReturnValue
    public final SearchInputActivity injectSearchInputActivity2(SearchInputActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The only injection that receives the search-autocomplete DAO, a singleton over the shared
      // database.
      SearchInputActivityMembersInjector.injectAutocompleteDao(instance, singletonCImpl.searchAutocompleteDaoProvider.get());
      return instance;
    }

    @Override
    public void injectAnswerProfileSurveyActivity(AnswerProfileSurveyActivity answerProfileSurveyActivity) {
      injectAnswerProfileSurveyActivity2(answerProfileSurveyActivity);
    }

    @CanIgnoreReturnValue
    public final SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      // SettingsActivity receives only the BaseActivity members. A single injection builds two
      // AppDialogManager objects, each with its own injected preference manager and deleteDb.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void inject(AllCouponsActivity allCouponsActivity) {
      injectAllCouponsActivity2(allCouponsActivity);
    }

    @CanIgnoreReturnValue
    public final ShopNowWebViewActivity injectShopNowWebViewActivity2(ShopNowWebViewActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The activity's own preference-manager and message-dialog fields follow the base ones. The
      // message dialog is a third distinct AppDialogManager.
      ShopNowWebViewActivity_MembersInjector.injectMPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      ShopNowWebViewActivity_MembersInjector.injectMMessageDialog(instance, dialogHelper());
      // provideTopDealsModule is called directly on appModule, with no provider in between.
      // MerchantDetailActivity and FragmentStores call it the same way.
      ShopNowWebViewActivity_MembersInjector.injectTopDealsModule(instance, AppModule_ProvideTopDealsModuleFactory.provideTopDealsModule(singletonCImpl.appModule));
      return instance;
    }

    @Override
    public void injectScanResultsActivity(ScanResultsActivity scanResultsActivity) {
      injectScanResultsActivity2(scanResultsActivity);
    }

    @CanIgnoreReturnValue
    public final SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A new SplashNavigator per activity, set before the activity's own preference-manager
      // field.
      SplashActivity_MembersInjector.injectSplashNavigator(instance, new SplashNavigator());
      SplashActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationsSettingsActivity(NotificationsSettingsActivity notificationsSettingsActivity) {
      injectNotificationsSettingsActivity2(notificationsSettingsActivity);
    }

    @CanIgnoreReturnValue
    public final SurveyWebScreen injectSurveyWebScreen2(SurveyWebScreen instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A new RuntimePermissions per SurveyWebScreen.
      SurveyWebScreen_MembersInjector.injectRuntimePermissions(instance, new RuntimePermissions());
      return instance;
    }

    @Override
    public void injectSwagoCongratsActivity(SwagoCongratsActivity swagoCongratsActivity) {
      injectSwagoCongratsActivity2(swagoCongratsActivity);
    }

    @CanIgnoreReturnValue
    public final SwagcodeInputActivity injectSwagcodeInputActivity2(SwagcodeInputActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      SwagcodeInputActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // A third AppDialogManager for this activity, separate from the two the base class received.
      SwagcodeInputActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {
      injectScanActivity2(scanActivity);
    }

    @CanIgnoreReturnValue
    public final SwagoActivity injectSwagoActivity2(SwagoActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A new SwagoHelper per activity, followed by the activity's own preference manager.
      SwagoActivity_MembersInjector.injectSwagoHelper(instance, new SwagoHelper());
      SwagoActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectViewAllStoresActivity(ViewAllStoresActivity viewAllStoresActivity) {
      injectViewAllStoresActivity2(viewAllStoresActivity);
    }

    @CanIgnoreReturnValue
    public final SwagoCongratsActivity injectSwagoCongratsActivity2(SwagoCongratsActivity instance) {
      // SwagoCongratsActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectResponsiveWebViewActivity(ResponsiveWebViewActivity responsiveWebViewActivity) {
      injectResponsiveWebViewActivity2(responsiveWebViewActivity);
    }

    @CanIgnoreReturnValue
    public final HomeHelper injectHomeHelper(HomeHelper instance) {
      // Sets the preference manager on the helper. homeHelper() calls this right after
      // construction.
      HomeHelper_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOnBoardingListActivity(OnBoardingListActivity onBoardingListActivity) {
      injectOnBoardingListActivity2(onBoardingListActivity);
    }

    @CanIgnoreReturnValue
    public final ViewAllActivity injectViewAllActivity2(ViewAllActivity instance) {
      // ViewAllActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectMerchantDetailActivity(MerchantDetailActivity merchantDetailActivity) {
      injectMerchantDetailActivity2(merchantDetailActivity);
    }

    @CanIgnoreReturnValue
    public final ViewAllSearchResultsActivity injectViewAllSearchResultsActivity2(ViewAllSearchResultsActivity instance) {
      // ViewAllSearchResultsActivity receives only the BaseActivity members. Its entry point is an
      // inject overload rather than a method named after the class.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectGDPRActivity(GDPRActivity gDPRActivity) {
      injectGDPRActivity2(gDPRActivity);
    }

    @CanIgnoreReturnValue
    public final ViewAllStoresActivity injectViewAllStoresActivity2(ViewAllStoresActivity instance) {
      // ViewAllStoresActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new ViewModelCBuilder per call, tied to the same singleton and retained components as
      // this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * A new AppUtility is built per activity, then the preference manager.
     */
    @CanIgnoreReturnValue
    public final WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      WelcomeActivity_MembersInjector.injectAppUtils(instance, new AppUtility());
      WelcomeActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new FragmentCBuilder per call, carrying this activity component, so fragments injected
      // through it draw dialog helpers from this activity's dialogHelper().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing caches the result: each call goes through AppDialogManager_Factory.newInstance() and
     * injectDialogHelper again.
     */
    public final AppDialogManager dialogHelper() {
      return injectDialogHelper(AppDialogManager_Factory.newInstance());
    }

    @Override
    public void inject(ViewAllSearchResultsActivity viewAllSearchResultsActivity) {
      injectViewAllSearchResultsActivity2(viewAllSearchResultsActivity);
    }

    public final HomeHelper homeHelper() {
      // No caching: each call makes and injects a new HomeHelper. Only injectHomeActivity2 calls
      // this.
      return injectHomeHelper(HomeHelper_Factory.newInstance());
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void inject(SbOfferDetailActivity sbOfferDetailActivity) {
      injectSbOfferDetailActivity2(sbOfferDetailActivity);
    }

    public final DenyPermissionAlertMsg denyPermissionAlertMsg() {
      // New on every call, and injectDenyPermissionAlertMsg gives it another new AppDialogManager.
      // HomeActivity, BothPermissionActivity and four fragments (InStore, InviteFriend, Splash and
      // Answer) call this.
      return injectDenyPermissionAlertMsg(DenyPermissionAlertMsg_Factory.newInstance());
    }

    /**
     * A new NavigationController is built per activity.
     */
    @CanIgnoreReturnValue
    public final AboutActivity injectAboutActivity2(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      AboutActivity_MembersInjector.injectAboutHelper(instance, new NavigationController());
      return instance;
    }

    @CanIgnoreReturnValue
    public final AccessibilityOnboardingActivity injectAccessibilityOnboardingActivity2(AccessibilityOnboardingActivity instance) {
      // AccessibilityOnboardingActivity receives the BaseActivity members, then its own preference
      // manager and the merchant DAO.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      AccessibilityOnboardingActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // The same merchant DAO singleton that the accessibility service receives.
      AccessibilityOnboardingActivity_MembersInjector.injectMerchantDao(instance, singletonCImpl.merchantDaoProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hands the key set from d() to DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance together with a ViewModelCBuilder tied to this
      // activity's retained component. Each call makes a new builder. FragmentCImpl.a() forwards
      // here, so a fragment gets the same keys and the same retained component as its host
      // activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @CanIgnoreReturnValue
    public final AllCouponsActivity injectAllCouponsActivity2(AllCouponsActivity instance) {
      // AllCouponsActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectReceiptScanTutorialActivity(ReceiptScanTutorialActivity receiptScanTutorialActivity) {
      injectReceiptScanTutorialActivity2(receiptScanTutorialActivity);
    }

    @CanIgnoreReturnValue
    public final AllDealsActivity injectAllDealsActivity2(AllDealsActivity instance) {
      // AllDealsActivity receives only the BaseActivity members, through the
      // inject(AllDealsActivity) overload.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectSurveyWebScreen(SurveyWebScreen surveyWebScreen) {
      injectSurveyWebScreen2(surveyWebScreen);
    }

    @CanIgnoreReturnValue
    public final AnswerActivity injectAnswerActivity2(AnswerActivity instance) {
      // AnswerActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    /**
     * Rebuilt on every call. getHiltInternalFactoryFactory() calls this each time it runs.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The 21 KeyModule provide() calls return class-name strings. ImmutableSet.of takes six
      // named elements and the rest as a varargs array, hence the String[] after the sixth.
      // Maps.asMap maps every key to true. A repeated name would be dropped silently here, while
      // the ImmutableMap builder in getHiltViewModelMap() would throw.
      return LazyClassKeyMap.of(Maps.asMap(ImmutableSet.of(AccessibilityViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AnswerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DailyPollViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DiscoverViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          new String[]{GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory.provide(), GameViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SwagoViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ToDoListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TrafficTokenViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          TrafficViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()}), key -> true));
    }

    @CanIgnoreReturnValue
    public final AnswerProfileSurveyActivity injectAnswerProfileSurveyActivity2(AnswerProfileSurveyActivity instance) {
      // AnswerProfileSurveyActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectAccessibilityOnboardingActivity(AccessibilityOnboardingActivity accessibilityOnboardingActivity) {
      injectAccessibilityOnboardingActivity2(accessibilityOnboardingActivity);
    }

    @CanIgnoreReturnValue
    public final AnswerSurveySuccessActivity injectAnswerSurveySuccessActivity2(AnswerSurveySuccessActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The activity's own preference-manager field, set after the base members with the same
      // singleton.
      AnswerSurveySuccessActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @CanIgnoreReturnValue
    public final AppUpdateActivity injectAppUpdateActivity2(AppUpdateActivity instance) {
      // AppUpdateActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectAppUpdateActivity(AppUpdateActivity appUpdateActivity) {
      injectAppUpdateActivity2(appUpdateActivity);
    }

    @CanIgnoreReturnValue
    public final BothPermissionActivity injectBothPermissionActivity2(BothPermissionActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The DenyPermissionAlertMsg carries a third AppDialogManager, built inside
      // denyPermissionAlertMsg().
      BothPermissionActivity_MembersInjector.injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsg());
      return instance;
    }

    @Override
    public void injectViewAllActivity(ViewAllActivity viewAllActivity) {
      injectViewAllActivity2(viewAllActivity);
    }

    @CanIgnoreReturnValue
    public final DenyPermissionAlertMsg injectDenyPermissionAlertMsg(DenyPermissionAlertMsg instance) {
      // Each call uses a fresh AppDialogManager from dialogHelper(), so no two alert-message
      // objects share a dialog manager.
      DenyPermissionAlertMsg_MembersInjector.injectMsgDialog(instance, dialogHelper());
      return instance;
    }

    @Override
    public void inject(RememberActivity rememberActivity) {
      injectRememberActivity2(rememberActivity);
    }

    @CanIgnoreReturnValue
    public final GDPRActivity injectGDPRActivity2(GDPRActivity instance) {
      // GDPRActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @CanIgnoreReturnValue
    public final GeneralActivity injectGeneralActivity2(GeneralActivity instance) {
      // GeneralActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @CanIgnoreReturnValue
    public final GrantPermissionActivity injectGrantPermissionActivity2(GrantPermissionActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // GrantPermissionActivity's own preference-manager field, the same singleton as the base
      // fields.
      GrantPermissionActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(BothPermissionActivity bothPermissionActivity) {
      injectBothPermissionActivity2(bothPermissionActivity);
    }

    /**
     * The widest activity injection. It adds a new NavigationController, a HomeHelper, a
     * DenyPermissionAlertMsg, and the Gimbal context and home handlers. Both handler methods build
     * new implementation objects on each injection.
     */
    @CanIgnoreReturnValue
    public final HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A new NavigationController, separate from the ones its fragments receive.
      HomeActivity_MembersInjector.injectHomeNavigator(instance, new NavigationController());
      HomeActivity_MembersInjector.injectHomeHelper(instance, homeHelper());
      // The DenyPermissionAlertMsg brings one more AppDialogManager, making three for a
      // HomeActivity.
      HomeActivity_MembersInjector.injectDenyPermissionAlertMsg(instance, denyPermissionAlertMsg());
      // contextHandler() chains contextHandlerImpl(), gimbalRepository() and preferenceHandler().
      // This one line builds a ContextHandlerImpl, a GimbalRepository and a PreferenceHandlerImpl,
      // and on a graph where nothing has been requested yet also AppService and the executors.
      HomeActivity_MembersInjector.injectContextHandler(instance, singletonCImpl.contextHandler());
      // homeHandler() wraps a new HomeHandlerImpl through gimbalSdkProvider on every injection.
      HomeActivity_MembersInjector.injectHomeHandler(instance, singletonCImpl.homeHandler());
      return instance;
    }

    @Override
    public void inject(AllDealsActivity allDealsActivity) {
      injectAllDealsActivity2(allDealsActivity);
    }

    /**
     * The web view wrapper comes from the singleton provider; a new NavigationController and another
     * dialogHelper() result are added per activity.
     */
    @CanIgnoreReturnValue
    public final InAppWebView injectInAppWebView2(InAppWebView instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The web-view wrapper is the singleton from case 10. This is its only consumer.
      InAppWebView_MembersInjector.injectInAppWebViewWrapper(instance, singletonCImpl.inAppWebViewWrapperProvider.get());
      InAppWebView_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      InAppWebView_MembersInjector.injectDialogHelper(instance, dialogHelper());
      InAppWebView_MembersInjector.injectInAppWebViewHelper(instance, new NavigationController());
      return instance;
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    /**
     * Adds a dialog helper, the preference manager, a new AdapterProvider and the singleton
     * GoogleSignInHelper, which LoginFragment and SignupFragment also draw from.
     */
    @CanIgnoreReturnValue
    public final LandingActivity injectLandingActivity2(LandingActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      LandingActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      LandingActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      LandingActivity_MembersInjector.injectAppUtils(instance, new AdapterProvider());
      LandingActivity_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      return instance;
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    public final LoginActivity injectLoginActivity2(LoginActivity instance) {
      // LoginActivity receives the BaseActivity members, then the navigation controller and its
      // own preference manager.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The singleton from case 9, the same object that LoginFragment, SignupFragment and
      // ForgotPasswordStep2 receive.
      LoginActivityMembersInjector.injectNavigationController(instance, singletonCImpl.loginNavigationControllerProvider.get());
      LoginActivityMembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGrantPermissionActivity(GrantPermissionActivity grantPermissionActivity) {
      injectGrantPermissionActivity2(grantPermissionActivity);
    }

    @CanIgnoreReturnValue
    public final MerchantDetailActivity injectMerchantDetailActivity2(MerchantDetailActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // The top-deals module comes straight from appModule, with no provider in between.
      MerchantDetailActivity_MembersInjector.injectTopDealsModule(instance, AppModule_ProvideTopDealsModuleFactory.provideTopDealsModule(singletonCImpl.appModule));
      return instance;
    }

    @Override
    public void inject(SwagoActivity swagoActivity) {
      injectSwagoActivity2(swagoActivity);
    }

    /**
     * Fills the preference manager and deleteDb. Every AppDialogManager in this file passes through
     * here.
     */
    @CanIgnoreReturnValue
    public final AppDialogManager injectDialogHelper(AppDialogManager instance) {
      AppDialogManager_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      AppDialogManager_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {
      injectPermissionActivity2(permissionActivity);
    }

    @CanIgnoreReturnValue
    public final NotificationsSettingsActivity injectNotificationsSettingsActivity2(NotificationsSettingsActivity instance) {
      // NotificationsSettingsActivity receives the BaseActivity members, then one more dialog
      // helper.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A third AppDialogManager for this activity.
      NotificationsSettingsActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      return instance;
    }

    @Override
    public void inject(InAppWebView inAppWebView) {
      injectInAppWebView2(inAppWebView);
    }

    @CanIgnoreReturnValue
    public final OfferDetailActivity injectOfferDetailActivity2(OfferDetailActivity instance) {
      // OfferDetailActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void inject(AnswerActivity answerActivity) {
      injectAnswerActivity2(answerActivity);
    }

    @CanIgnoreReturnValue
    public final OnBoardingListActivity injectOnBoardingListActivity2(OnBoardingListActivity instance) {
      // OnBoardingListActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectReceiptScanActivity(ReceiptScanActivity receiptScanActivity) {
      injectReceiptScanActivity2(receiptScanActivity);
    }

    @CanIgnoreReturnValue
    public final PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // A new PermissionNavigator per activity.
      PermissionActivity_MembersInjector.injectPermissionNavigator(instance, new PermissionNavigator());
      return instance;
    }

    @Override
    public void injectOfferDetailActivity(OfferDetailActivity offerDetailActivity) {
      injectOfferDetailActivity2(offerDetailActivity);
    }

    @CanIgnoreReturnValue
    public final PhoneVerificationMainActivity injectPhoneVerificationMainActivity2(PhoneVerificationMainActivity instance) {
      // PhoneVerificationMainActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectAnswerSurveySuccessActivity(AnswerSurveySuccessActivity answerSurveySuccessActivity) {
      injectAnswerSurveySuccessActivity2(answerSurveySuccessActivity);
    }

    @CanIgnoreReturnValue
    public final ReceiptScanActivity injectReceiptScanActivity2(ReceiptScanActivity instance) {
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // ReceiptScanActivity's own preference-manager field, set after the base members.
      ReceiptScanActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @CanIgnoreReturnValue
    public final ReceiptScanTutorialActivity injectReceiptScanTutorialActivity2(ReceiptScanTutorialActivity instance) {
      // ReceiptScanTutorialActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectPhoneVerificationMainActivity(PhoneVerificationMainActivity phoneVerificationMainActivity) {
      injectPhoneVerificationMainActivity2(phoneVerificationMainActivity);
    }

    @CanIgnoreReturnValue
    public final ReferEarnActivity injectReferEarnActivity2(ReferEarnActivity instance) {
      // ReferEarnActivity receives only the BaseActivity members.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectShopNowWebViewActivity(ShopNowWebViewActivity shopNowWebViewActivity) {
      injectShopNowWebViewActivity2(shopNowWebViewActivity);
    }

    @CanIgnoreReturnValue
    public final RememberActivity injectRememberActivity2(RememberActivity instance) {
      // RememberActivity receives only the BaseActivity members, through the
      // inject(RememberActivity) overload.
      BaseActivity_MembersInjector.injectMessageDialog(instance, dialogHelper());
      BaseActivity_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      BaseActivity_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      BaseActivity_MembersInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivity_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BaseActivity_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }
  }

  /**
   * Component for a View inside an activity. It keeps references to the three enclosing components
   * and defines no injection methods, so building one only records those references.
   */
  public static final class ViewCImpl extends ComponentDefinitions.ServiceComponent {
    public final ViewCImpl viewCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Per-fragment component. Fragment injections take dialog managers from
   * activityCImpl.dialogHelper() and singletons from singletonCImpl. As in activities, a fragment
   * that sets both a BaseFragment dialog helper and its own receives two separate AppDialogManager
   * objects.
   */
  public static final class FragmentCImpl extends ComponentDefinitions.MainActivityComponent {
    public final FragmentCImpl fragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
      injectDiscoverFragment2(discoverFragment);
    }

    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment2(HomeFragment instance) {
      // Two dialogHelper() calls, so HomeFragment's base and own dialog fields hold different
      // AppDialogManager objects.
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      HomeFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectCheckEmailFragment(CheckEmailFragment checkEmailFragment) {
      injectCheckEmailFragment2(checkEmailFragment);
    }

    @CanIgnoreReturnValue
    public final HomeMagicReceiptsFragment injectHomeMagicReceiptsFragment2(HomeMagicReceiptsFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // The preference manager comes between the two dialog managers. Both dialog managers are
      // new, built through the activity component.
      HomeMagicReceiptsFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      HomeMagicReceiptsFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectDailyGoalFragment(DailyGoalFragment dailyGoalFragment) {
      injectDailyGoalFragment2(dailyGoalFragment);
    }

    /**
     * A new NavigationController per fragment, separate from the one its HomeActivity holds.
     */
    @CanIgnoreReturnValue
    public final HomeOnboardingFragment injectHomeOnboardingFragment2(HomeOnboardingFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeOnboardingFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeOnboardingFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      HomeOnboardingFragment_MembersInjector.injectHomeNavigator(instance, new NavigationController());
      return instance;
    }

    @Override
    public void injectOpenPermissionFragment(OpenPermissionFragment openPermissionFragment) {
      injectOpenPermissionFragment2(openPermissionFragment);
    }

    @CanIgnoreReturnValue
    public final HomeShopFragment injectHomeShopFragment2(HomeShopFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeShopFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      HomeShopFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // The same merchant DAO that the accessibility service and AccessibilityOnboardingActivity
      // receive.
      HomeShopFragment_MembersInjector.injectMerchantDao(instance, singletonCImpl.merchantDaoProvider.get());
      return instance;
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
      injectScanFragment2(scanFragment);
    }

    /**
     * A new NavigationController per fragment.
     */
    @CanIgnoreReturnValue
    public final HomeToDoListFragment injectHomeToDoListFragment2(HomeToDoListFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeToDoListFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeToDoListFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      HomeToDoListFragment_MembersInjector.injectHomeNavigator(instance, new NavigationController());
      return instance;
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
      injectGameFragment2(gameFragment);
    }

    @CanIgnoreReturnValue
    public final InStoreFragment injectInStoreFragment2(InStoreFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      InStoreFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // denyPermissionAlertMsg() lives on the activity component. Each call builds a new message
      // object with its own dialog manager.
      InStoreFragment_MembersInjector.injectDenyPermissionAlertMsg(instance, activityCImpl.denyPermissionAlertMsg());
      return instance;
    }

    @Override
    public void injectShopFragmentNew(ShopFragmentNew shopFragmentNew) {
      injectShopFragmentNew2(shopFragmentNew);
    }

    /**
     * Adds a new InviteFriendAdapter, a DenyPermissionAlertMsg, a dialog helper and the preference manager.
     */
    @CanIgnoreReturnValue
    public final InviteFriendFragment injectInviteFriendFragment2(InviteFriendFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      InviteFriendFragment_MembersInjector.injectAppUtils(instance, new InviteFriendAdapter());
      InviteFriendFragment_MembersInjector.injectDenyPermissionAlertMsg(instance, activityCImpl.denyPermissionAlertMsg());
      InviteFriendFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      InviteFriendFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ShopRootFragmentNew shopRootFragmentNew) {
      injectShopRootFragmentNew2(shopRootFragmentNew);
    }

    @CanIgnoreReturnValue
    public final LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      LoginFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      LoginFragment_MembersInjector.injectLoginNavigationController(instance, singletonCImpl.loginNavigationControllerProvider.get());
      LoginFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // A new Validation per fragment.
      LoginFragment_MembersInjector.injectFormValidator(instance, new Validation());
      LoginFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      LoginFragment_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      // googleAdvertisersId() builds a new GoogleAdvertisersId and sets its preference manager.
      // SplashFragment gets its own the same way.
      LoginFragment_MembersInjector.injectGoogleAdvertisersId(instance, googleAdvertisersId());
      return instance;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @CanIgnoreReturnValue
    public final MigratedMembersFragment injectMigratedMembersFragment2(MigratedMembersFragment instance) {
      // This fragment skips BaseFragment injection. It receives only the singleton navigation
      // controller and the preference manager.
      MigratedMembersFragment_MembersInjector.injectLoginNavigationController(instance, singletonCImpl.loginNavigationControllerProvider.get());
      MigratedMembersFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectInviteFriendFragment(InviteFriendFragment inviteFriendFragment) {
      injectInviteFriendFragment2(inviteFriendFragment);
    }

    @CanIgnoreReturnValue
    public final MoreFragment injectMoreFragment2(MoreFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // MoreFragment receives a base dialog manager, the preference manager and a second dialog
      // manager of its own.
      MoreFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      MoreFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectHomeMagicReceiptsFragment(HomeMagicReceiptsFragment homeMagicReceiptsFragment) {
      injectHomeMagicReceiptsFragment2(homeMagicReceiptsFragment);
    }

    @CanIgnoreReturnValue
    public final MyChipsFragment injectMyChipsFragment2(MyChipsFragment instance) {
      // MyChipsFragment receives only the BaseFragment dialog manager.
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectScanMainFragment(ScanMainFragment scanMainFragment) {
      injectScanMainFragment2(scanMainFragment);
    }

    @CanIgnoreReturnValue
    public final OnBoardingFragment injectOnBoardingFragment2(OnBoardingFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      OnBoardingFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      OnBoardingFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // A new OnBoardingHelper per fragment.
      OnBoardingFragment_MembersInjector.injectOnBoardingHelper(instance, new OnBoardingHelper());
      return instance;
    }

    @Override
    public void injectSwagbucksDiscoverFragment(SwagbucksDiscoverFragment swagbucksDiscoverFragment) {
      injectSwagbucksDiscoverFragment2(swagbucksDiscoverFragment);
    }

    @CanIgnoreReturnValue
    public final OpenPermissionFragment injectOpenPermissionFragment2(OpenPermissionFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // OpenPermissionFragment receives the base dialog manager and the preference manager.
      OpenPermissionFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAdJoeRewardFragment(AdJoeRewardFragment adJoeRewardFragment) {
      injectAdJoeRewardFragment2(adJoeRewardFragment);
    }

    @CanIgnoreReturnValue
    public final OtpViewFragment injectOtpViewFragment2(OtpViewFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // OtpViewFragment receives the base dialog manager, then the preference manager and a second
      // dialog manager.
      OtpViewFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      OtpViewFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectOtpViewFragment(OtpViewFragment otpViewFragment) {
      injectOtpViewFragment2(otpViewFragment);
    }

    @CanIgnoreReturnValue
    public final RateAppCustomDialog injectRateAppCustomDialog2(RateAppCustomDialog instance) {
      // No BaseFragment call here. All four fields belong to the dialog's own injector, and the
      // user DAO is the singleton over the shared database.
      RateAppCustomDialog_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      RateAppCustomDialog_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      RateAppCustomDialog_MembersInjector.injectUserDao(instance, singletonCImpl.userDaoProvider.get());
      RateAppCustomDialog_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectBottomSheetMerchantListFragment(BottomSheetMerchantListFragment bottomSheetMerchantListFragment) {
      injectBottomSheetMerchantListFragment2(bottomSheetMerchantListFragment);
    }

    @CanIgnoreReturnValue
    public final RevuFragment injectRevuFragment2(RevuFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // RevuFragment receives two separate dialog managers and nothing else.
      RevuFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void inject(FragmentProducts fragmentProducts) {
      injectFragmentProducts2(fragmentProducts);
    }

    @CanIgnoreReturnValue
    public final ScanFragment injectScanFragment2(ScanFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // ScanFragment receives the base dialog manager and the preference manager.
      ScanFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectRateAppCustomDialog(RateAppCustomDialog rateAppCustomDialog) {
      injectRateAppCustomDialog2(rateAppCustomDialog);
    }

    @CanIgnoreReturnValue
    public final ScanMainFragment injectScanMainFragment2(ScanMainFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // ScanMainFragment receives the base dialog manager and the preference manager.
      ScanMainFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyChipsFragment myChipsFragment) {
      injectMyChipsFragment2(myChipsFragment);
    }

    @CanIgnoreReturnValue
    public final SelectItemsFragment injectSelectItemsFragment2(SelectItemsFragment instance) {
      // SelectItemsFragment skips BaseFragment injection and receives only the preference manager.
      SelectItemsFragmentMembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSelectItemsFragment(SelectItemsFragment selectItemsFragment) {
      injectSelectItemsFragment2(selectItemsFragment);
    }

    @CanIgnoreReturnValue
    public final SelectToScanFragment injectSelectToScanFragment2(SelectToScanFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // SelectToScanFragment receives the base dialog manager and the preference manager.
      SelectToScanFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @CanIgnoreReturnValue
    public final ShopFragmentNew injectShopFragmentNew2(ShopFragmentNew instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      ShopFragmentNew_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      ShopFragmentNew_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // The preference manager goes in twice through two setters, and both receive the cached
      // object.
      ShopFragmentNew_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGameDetailFragment(GameDetailFragment gameDetailFragment) {
      injectGameDetailFragment2(gameDetailFragment);
    }

    @CanIgnoreReturnValue
    public final ShopRootFragmentNew injectShopRootFragmentNew2(ShopRootFragmentNew instance) {
      // ShopRootFragmentNew receives only the base dialog manager.
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectHomeToDoListFragment(HomeToDoListFragment homeToDoListFragment) {
      injectHomeToDoListFragment2(homeToDoListFragment);
    }

    /**
     * A new SignUp and a new Validation per fragment; the session manager, navigation
     * controller, login helper and deleteDb are shared singletons.
     */
    @CanIgnoreReturnValue
    public final SignupFragment injectSignupFragment2(SignupFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      SignupFragment_MembersInjector.injectSessionManager(instance, singletonCImpl.sessionManagerProvider.get());
      SignupFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      SignupFragment_MembersInjector.injectLoginNavigationController(instance, singletonCImpl.loginNavigationControllerProvider.get());
      SignupFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      SignupFragment_MembersInjector.injectFormValidator(instance, new Validation());
      SignupFragment_MembersInjector.injectSignUp(instance, new SignUp());
      SignupFragment_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      SignupFragment_MembersInjector.injectDeleteDb(instance, singletonCImpl.deleteDbProvider.get());
      return instance;
    }

    @Override
    public void injectAppUsagePermissionFragment(AppUsagePermissionFragment appUsagePermissionFragment) {
      injectAppUsagePermissionFragment2(appUsagePermissionFragment);
    }

    @CanIgnoreReturnValue
    public final SplashFragment injectSplashFragment2(SplashFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      SplashFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      SplashFragment_MembersInjector.injectDenyPermissionAlertMsg(instance, activityCImpl.denyPermissionAlertMsg());
      SplashFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // The singleton login helper from case 3, the same one every activity receives through
      // BaseActivity.
      SplashFragment_MembersInjector.injectLoginHelper(instance, singletonCImpl.loginHelperProvider.get());
      SplashFragment_MembersInjector.injectAppPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      SplashFragment_MembersInjector.injectGoogleAdvertisersId(instance, googleAdvertisersId());
      // The fragment receives the singleton URL interceptor, the same object AppService and the
      // APM dependency were built with.
      SplashFragment_MembersInjector.injectRetrofitBaseURLInterceptor(instance, singletonCImpl.retrofitBaseURLInterceptorProvider.get());
      return instance;
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
      injectSplashFragment2(splashFragment);
    }

    @CanIgnoreReturnValue
    public final SwagbucksDiscoverFragment injectSwagbucksDiscoverFragment2(SwagbucksDiscoverFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // A new OfferLauncher, as activities receive through BaseActivity.
      SwagbucksDiscoverFragment_MembersInjector.injectOfferLauncher(instance, new OfferLauncher());
      SwagbucksDiscoverFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      SwagbucksDiscoverFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentTopDeals fragmentTopDeals) {
      injectFragmentTopDeals2(fragmentTopDeals);
    }

    @CanIgnoreReturnValue
    public final VerifyYourAccountMainFragment injectVerifyYourAccountMainFragment2(VerifyYourAccountMainFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // VerifyYourAccountMainFragment receives the base dialog manager, then the preference
      // manager and a second dialog manager.
      VerifyYourAccountMainFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      VerifyYourAccountMainFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity component. Each call makes a new InternalFactoryFactory and
      // a new ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    public final GoogleAdvertisersId googleAdvertisersId() {
      // New on every call. LoginFragment and SplashFragment each call it once per injection.
      return injectGoogleAdvertisersId(GoogleAdvertisersId_Factory.newInstance());
    }

    @Override
    public void injectAnswerFragment(AnswerFragment answerFragment) {
      injectAnswerFragment2(answerFragment);
    }

    @CanIgnoreReturnValue
    public final AccountNotVerifiedFragment injectAccountNotVerifiedFragment2(AccountNotVerifiedFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // AccountNotVerifiedFragment receives two dialog managers and the preference manager.
      AccountNotVerifiedFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      AccountNotVerifiedFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectVerifyYourAccountMainFragment(VerifyYourAccountMainFragment verifyYourAccountMainFragment) {
      injectVerifyYourAccountMainFragment2(verifyYourAccountMainFragment);
    }

    @CanIgnoreReturnValue
    public final AccountVerifiedFragment injectAccountVerifiedFragment2(AccountVerifiedFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // AccountVerifiedFragment receives the base dialog manager and the preference manager.
      AccountVerifiedFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectFragmentStores(FragmentStores fragmentStores) {
      injectFragmentStores2(fragmentStores);
    }

    @CanIgnoreReturnValue
    public final AdGemFragment injectAdGemFragment2(AdGemFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // AdGemFragment receives two dialog managers and the preference manager.
      AdGemFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      AdGemFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectHomeOnboardingFragment(HomeOnboardingFragment homeOnboardingFragment) {
      injectHomeOnboardingFragment2(homeOnboardingFragment);
    }

    @CanIgnoreReturnValue
    public final AdJoeRewardFragment injectAdJoeRewardFragment2(AdJoeRewardFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // AdJoeRewardFragment receives two dialog managers and the preference manager.
      AdJoeRewardFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      AdJoeRewardFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAccountNotVerifiedFragment(AccountNotVerifiedFragment accountNotVerifiedFragment) {
      injectAccountNotVerifiedFragment2(accountNotVerifiedFragment);
    }

    @CanIgnoreReturnValue
    public final AnswerFragment injectAnswerFragment2(AnswerFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      AnswerFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // Besides the two dialog managers set on the base and own fields, the alert-message object
      // built here carries a third.
      AnswerFragment_MembersInjector.injectDenyPermissionAlertMsg(instance, activityCImpl.denyPermissionAlertMsg());
      AnswerFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectDailyGoalAndStreakFragment(DailyGoalAndStreakFragment dailyGoalAndStreakFragment) {
      injectDailyGoalAndStreakFragment2(dailyGoalAndStreakFragment);
    }

    /**
     * A new NavigationController per fragment, between the preference manager and the dialog helper.
     */
    @CanIgnoreReturnValue
    public final AnswerMainFragment injectAnswerMainFragment2(AnswerMainFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      AnswerMainFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      AnswerMainFragment_MembersInjector.injectHomeNavigator(instance, new NavigationController());
      AnswerMainFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectHomeDiscoverFragment(HomeDiscoverFragment homeDiscoverFragment) {
      injectHomeDiscoverFragment2(homeDiscoverFragment);
    }

    @CanIgnoreReturnValue
    public final AppUsagePermissionFragment injectAppUsagePermissionFragment2(AppUsagePermissionFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // AppUsagePermissionFragment receives the base dialog manager and the preference manager.
      AppUsagePermissionFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectInStoreFragment(InStoreFragment inStoreFragment) {
      injectInStoreFragment2(inStoreFragment);
    }

    @CanIgnoreReturnValue
    public final BottomSheetMerchantListFragment injectBottomSheetMerchantListFragment2(BottomSheetMerchantListFragment instance) {
      // No BaseFragment injection for this bottom sheet: the preference manager first, then a
      // dialog manager.
      BottomSheetMerchantListFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      BottomSheetMerchantListFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectForgotPasswordStep2(ForgotPasswordStep2 forgotPasswordStep2) {
      injectForgotPasswordStep22(forgotPasswordStep2);
    }

    @CanIgnoreReturnValue
    public final CheckEmailFragment injectCheckEmailFragment2(CheckEmailFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // CheckEmailFragment receives the base dialog manager and the preference manager.
      CheckEmailFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCoupons fragmentCoupons) {
      injectFragmentCoupons2(fragmentCoupons);
    }

    @CanIgnoreReturnValue
    public final DailyGoalAndStreakFragment injectDailyGoalAndStreakFragment2(DailyGoalAndStreakFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // DailyGoalAndStreakFragment receives two dialog managers and the preference manager.
      DailyGoalAndStreakFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      DailyGoalAndStreakFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      injectOnBoardingFragment2(onBoardingFragment);
    }

    @CanIgnoreReturnValue
    public final DailyGoalFragment injectDailyGoalFragment2(DailyGoalFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // DailyGoalFragment receives two dialog managers and the preference manager.
      DailyGoalFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      DailyGoalFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, carrying all four enclosing components. A View must be set before
      // build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @CanIgnoreReturnValue
    public final DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // DiscoverFragment receives the base dialog manager and the preference manager.
      DiscoverFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGamesOnboardingFragment(GamesOnboardingFragment gamesOnboardingFragment) {
      injectGamesOnboardingFragment2(gamesOnboardingFragment);
    }

    /**
     * The trailing 2 is appended to a class name that already ends in 1. A new Validation is
     * built per fragment.
     */
    @CanIgnoreReturnValue
    public final ForgotPasswordStep1 injectForgotPasswordStep12(ForgotPasswordStep1 instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      ForgotPasswordStep1_MembersInjector.injectFormValidator(instance, new Validation());
      ForgotPasswordStep1_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectMigratedMembersFragment(MigratedMembersFragment migratedMembersFragment) {
      injectMigratedMembersFragment2(migratedMembersFragment);
    }

    /**
     * The trailing 2 follows the class's own 2. Adds a new Validation and the shared navigation
     * controller.
     */
    @CanIgnoreReturnValue
    public final ForgotPasswordStep2 injectForgotPasswordStep22(ForgotPasswordStep2 instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      ForgotPasswordStep2_MembersInjector.injectFormValidator(instance, new Validation());
      ForgotPasswordStep2_MembersInjector.injectLoginNavigationController(instance, singletonCImpl.loginNavigationControllerProvider.get());
      return instance;
    }

    @Override
    public void injectForgotPasswordStep1(ForgotPasswordStep1 forgotPasswordStep1) {
      injectForgotPasswordStep12(forgotPasswordStep1);
    }

    @CanIgnoreReturnValue
    public final FragmentCoupons injectFragmentCoupons2(FragmentCoupons instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // FragmentCoupons receives two separate dialog managers and nothing else.
      FragmentCoupons_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectAccountVerifiedFragment(AccountVerifiedFragment accountVerifiedFragment) {
      injectAccountVerifiedFragment2(accountVerifiedFragment);
    }

    @CanIgnoreReturnValue
    public final FragmentDeals injectFragmentDeals2(FragmentDeals instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // FragmentDeals receives two dialog managers and the preference manager.
      FragmentDeals_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      FragmentDeals_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSelectToScanFragment(SelectToScanFragment selectToScanFragment) {
      injectSelectToScanFragment2(selectToScanFragment);
    }

    @CanIgnoreReturnValue
    public final FragmentProducts injectFragmentProducts2(FragmentProducts instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // FragmentProducts receives two separate dialog managers and nothing else.
      FragmentProducts_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectRevuFragment(RevuFragment revuFragment) {
      injectRevuFragment2(revuFragment);
    }

    @CanIgnoreReturnValue
    public final FragmentStores injectFragmentStores2(FragmentStores instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      FragmentStores_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      FragmentStores_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      // FragmentStores also calls provideTopDealsModule directly, as ShopNowWebViewActivity and
      // MerchantDetailActivity do.
      FragmentStores_MembersInjector.injectTopDealsModule(instance, AppModule_ProvideTopDealsModuleFactory.provideTopDealsModule(singletonCImpl.appModule));
      return instance;
    }

    @Override
    public void injectAnswerMainFragment(AnswerMainFragment answerMainFragment) {
      injectAnswerMainFragment2(answerMainFragment);
    }

    @CanIgnoreReturnValue
    public final FragmentTopDeals injectFragmentTopDeals2(FragmentTopDeals instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // FragmentTopDeals receives two separate dialog managers and nothing else.
      FragmentTopDeals_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      return instance;
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @CanIgnoreReturnValue
    public final GameDetailFragment injectGameDetailFragment2(GameDetailFragment instance) {
      // GameDetailFragment, GameFragment, GamesCategoryPickerFragment and GamesOnboardingFragment
      // each receive only the preference manager, with no BaseFragment dialog manager.
      GameDetailFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectAdGemFragment(AdGemFragment adGemFragment) {
      injectAdGemFragment2(adGemFragment);
    }

    @CanIgnoreReturnValue
    public final GameFragment injectGameFragment2(GameFragment instance) {
      GameFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectGamesCategoryPickerFragment(GamesCategoryPickerFragment gamesCategoryPickerFragment) {
      injectGamesCategoryPickerFragment2(gamesCategoryPickerFragment);
    }

    @CanIgnoreReturnValue
    public final GamesCategoryPickerFragment injectGamesCategoryPickerFragment2(GamesCategoryPickerFragment instance) {
      GamesCategoryPickerFragment_MembersInjector.injectPrefManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSignupFragment(SignupFragment signupFragment) {
      injectSignupFragment2(signupFragment);
    }

    @CanIgnoreReturnValue
    public final GamesOnboardingFragment injectGamesOnboardingFragment2(GamesOnboardingFragment instance) {
      GamesOnboardingFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentDeals fragmentDeals) {
      injectFragmentDeals2(fragmentDeals);
    }

    @CanIgnoreReturnValue
    public final GoogleAdvertisersId injectGoogleAdvertisersId(GoogleAdvertisersId instance) {
      // Sets the preference manager on a fresh GoogleAdvertisersId. googleAdvertisersId() is its
      // only caller.
      GoogleAdvertisersId_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }

    @Override
    public void injectHomeShopFragment(HomeShopFragment homeShopFragment) {
      injectHomeShopFragment2(homeShopFragment);
    }

    @CanIgnoreReturnValue
    public final HomeDiscoverFragment injectHomeDiscoverFragment2(HomeDiscoverFragment instance) {
      BaseFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      // Two AppDialogManager objects again: one for the base-class field and one for
      // HomeDiscoverFragment's own.
      HomeDiscoverFragment_MembersInjector.injectDialogHelper(instance, activityCImpl.dialogHelper());
      HomeDiscoverFragment_MembersInjector.injectPreferenceManager(instance, singletonCImpl.appPreferenceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component for a View inside a fragment. It only records its four enclosing components and
   * injects nothing.
   */
  public static final class ViewWithFragmentCImpl extends ComponentDefinitions.FragmentComponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a ServiceCImpl for one service. service() must be called first; build() throws
   * IllegalStateException if it was not.
   */
  public static final class ServiceCBuilder implements ComponentDefinitions.AccessibilityServiceComponent.AccessibilityServiceComponentBuilder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * service is passed to Preconditions.checkBuilderRequirement with Service.class before the component is made.
     */
    @Override
    public ComponentDefinitions.AccessibilityServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service goes to the ServiceCImpl constructor, which keeps only singletonCImpl.
      return new ServiceCImpl(singletonCImpl, service);
    }

    /**
     * The value stored is whatever Preconditions.checkNotNull returns.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Both a() and b() must be called before build(); each input goes through Preconditions.checkBuilderRequirement there.
   */
  public static final class ViewModelCBuilder implements ComponentDefinitions.ViewModelComponent.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both inputs are passed to Preconditions.checkBuilderRequirement before the ViewModelCImpl is made.
     */
    @Override
    public ComponentDefinitions.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a new ViewModelCImpl, and therefore a fresh set of 21 uncached
      // providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here. A handle that was never set makes build()
      // throw instead.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle(): null is rejected at once, and an unset value is caught by
      // build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builds a ViewCImpl under an activity. view() must be called with a non-null View first.
   */
  public static final class ViewCBuilder implements ComponentDefinitions.ServiceComponent.ServiceComponentBuilder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ComponentDefinitions.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view is passed to the constructor, which stores only the three parent components.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builds a ViewWithFragmentCImpl under a fragment. A non-null View must be set before build().
   */
  public static final class ViewWithFragmentCBuilder implements ComponentDefinitions.FragmentComponent.FragmentComponentBuilder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ComponentDefinitions.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() returns a new component holding the same four parent references.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder(). build() requires fragment() to have been
   * called with a non-null fragment.
   */
  public static final class FragmentCBuilder implements ComponentDefinitions.MainActivityComponent.MainActivityComponentBuilder {
    public Fragment fragment;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ComponentDefinitions.MainActivityComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() returns a new FragmentCImpl. It keeps no state beyond its three parent
      // references.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder(). The activity is checked in build()
   * but is not kept by ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ComponentDefinitions.ApplicationComponent.ApplicationComponentBuilder {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentDefinitions.ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new ActivityCImpl sharing the singleton and retained components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Made by SingletonCImpl.retainedComponentBuilder(). The holder must be set before build().
   */
  public static final class ActivityRetainedCBuilder implements ComponentDefinitions.ActivityComponent.ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ComponentDefinitions.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // After the holder check, the component is made from singletonCImpl alone, because the
      // ActivityRetainedCImpl constructor takes no holder.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
