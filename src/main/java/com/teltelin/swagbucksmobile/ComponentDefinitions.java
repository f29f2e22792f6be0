/*
 * Declares the app's dependency graph as a tree of Dagger components. SingletonComponent is the
 * root, and every subcomponent here is attached by a module whose subcomponents attribute names it
 * and whose single Binds method exposes the child's builder as one of Hilt's builder types. From
 * the root, ActivityModule adds the retained-scope ActivityComponent, which holds
 * ApplicationComponent and ViewModelComponent; ApplicationComponent holds MainActivityComponent
 * and ServiceComponent, and MainActivityComponent holds FragmentComponent, while
 * AccessibilityServiceModule hangs AccessibilityServiceComponent straight off the root. Hilt's
 * component managers reach each child builder through an entry point interface that the parent
 * implements. The injector interfaces each component implements decide which classes it can
 * inject, and a scope may appear only once along any path from the root.
 */
package com.teltelin.swagbucksmobile;

import com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService_GeneratedInjector;
import com.teltelin.swagbucksmobile.di.AppModule;
import com.teltelin.swagbucksmobile.di.AppSubcomponents;
import com.teltelin.swagbucksmobile.di.FragmentProvider;
import com.teltelin.swagbucksmobile.di.ServiceModule;
import com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.GameCategoriesViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.GameViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.HomeViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.LoginViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.ShopViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.SplashViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.TrafficTokenViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.TrafficViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel_HiltModules;
import com.teltelin.swagbucksmobile.viewmodel.VideoViewModel_HiltModules;

import javax.inject.Singleton;

import unnamed.AllCouponsActivityComponent;
import unnamed.RememberActivityComponent;
import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep1_GeneratedInjector;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import unnamed.HomeMagicReceiptsFragment_GeneratedInjector;
import unnamed.AnswerMainFragmentInjector;
import unnamed.GamesCategoryPickerFragmentInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity_GeneratedInjector;
import unnamed.FragmentEntryPoint36;
import unnamed.ScanMainFragmentInjector;
import unnamed.SwagcodeInputActivityInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import unnamed.AllDealsActivityComponent;
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity_GeneratedInjector;
import unnamed.AnswerProfileSurveyActivityInjector;
import unnamed.SplashActivityComponent;
import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep2_GeneratedInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import unnamed.OtpViewFragmentInjector;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import unnamed.SelectItemsViewModelModules;
import unnamed.HomeOnboardingFragment_GeneratedInjector;
import unnamed.SplashFragmentComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import unnamed.AdGemFragmentInjector;
import unnamed.CheckEmailFragmentInjector;
import unnamed.VerifyYourAccountMainFragmentInjector;
import unnamed.ReferEarnActivityInjector;
import unnamed.LandingActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import unnamed.ShopFragmentNewComponent;
import unnamed.ReceiptScanActivityInjector;
import unnamed.FragmentProductsComponent;
import unnamed.GamesOnboardingFragmentInjector;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewScoped;
import unnamed.ScanResultsActivityInjector;
import unnamed.HomeShopFragment_GeneratedInjector;
import unnamed.TopDealsFragmentComponent;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import unnamed.AccountNotVerifiedFragmentInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.SwagoActivityComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import unnamed.WelcomeActivityComponent;
import com.teltelin.swagbucksmobile.view.home.activity.ReceiptScanTutorialActivity_GeneratedInjector;
import unnamed.AnswerSurveySuccessActivityInjector;
import unnamed.BottomSheetMerchantListFragmentInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import unnamed.OfferDetailActivityInjector;
import com.teltelin.swagbucksmobile.view.home.activity.GeneralActivity_GeneratedInjector;
import unnamed.AccountVerifiedFragmentInjector;
import unnamed.SwagoCongratsActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.teltelin.swagbucksmobile.view.login.LoginActivity_GeneratedInjector;
import unnamed.HomeToDoListFragment_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.PermissionActivityInjector;
import unnamed.UserServicesConsumer;
import unnamed.RevuFragmentInjector;
import dagger.hilt.android.scopes.FragmentScoped;
import unnamed.SelectToScanFragmentInjector;
import unnamed.ActivityEntryPoint16;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import unnamed.InviteFriendFragmentInjector;
import unnamed.SbOfferDetailInjector;
import dagger.Module;
import unnamed.FragmentCouponsComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.AdJoeRewardFragmentInjector;
import unnamed.OpenPermissionFragmentComponent;
import unnamed.ShopRootFragmentNewComponent;
import unnamed.SurveyWebScreenComponent;
import unnamed.HomeActivity_GeneratedInjector;
import unnamed.DailyGoalAndStreakFragmentInjector;
import com.teltelin.modules.networking.di.NetworkingModule;
import unnamed.HomeDiscoverFragmentInjector;
import unnamed.DailyGoalFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.GrantPermissionActivityComponent;
import com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity_GeneratedInjector;
import com.teltelin.swagbucksmobile.view.gdpr.GDPRActivity_GeneratedInjector;
import dagger.hilt.android.scopes.ViewModelScoped;
import unnamed.AnswerActivityInjector;
import unnamed.FragmentDealsComponent;
import unnamed.GimbalSdkProvider;
import com.teltelin.swagbucksmobile.view.login.LoginFragment_GeneratedInjector;
import com.teltelin.swagbucksmobile.view.login.SignupFragment_GeneratedInjector;
import unnamed.MerchantDetailActivityInjector;
import unnamed.HomeFragmentInjector;
import dagger.Component;
import dagger.Binds;
import com.teltelin.swagbucksmobile.view.home.activity.SettingsActivity_GeneratedInjector;
import unnamed.MigratedMembersFragmentInjector;
import unnamed.AnswerFragmentInjector;
import unnamed.MoreFragmentInjector;
import unnamed.InAppWebViewComponent;
import unnamed.ViewAllActivityComponent;
import unnamed.OnBoardingFragment_GeneratedInjector;
import unnamed.GameDetailFragmentInjector;
import unnamed.RateAppCustomDialogComponent;
import dagger.Subcomponent;
import unnamed.OnBoardingListActivity_GeneratedInjector;
import dagger.hilt.migration.DisableInstallInCheck;
import unnamed.InStoreFragmentInjector;
import unnamed.SearchResultsActivityComponent;
import com.teltelin.swagbucksmobile.view.home.activity.NotificationsSettingsActivity_GeneratedInjector;
import unnamed.AccessibilityOnboardingActivityComponent;
import unnamed.GameFragmentInjector;
import com.teltelin.swagbucksmobile.view.home.activity.AppUpdateActivity_GeneratedInjector;
import unnamed.MyChipsFragmentInjector;
import unnamed.ScanActivityInjector;
import unnamed.AppUsagePermissionFragmentInjector;
import unnamed.FragmentStoresComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllStoresActivity_GeneratedInjector;
import unnamed.BothPermissionActivityInjector;
import unnamed.DiscoverFragmentInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ScanFragmentInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import unnamed.AboutActivityInjector;
import unnamed.SBmobileApplicationInjector;
import unnamed.SwagbucksDiscoverFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped_HiltModules;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

// Dagger component and subcomponent declarations of the app, plus the modules that bind each subcomponent builder.
public final class ComponentDefinitions {

    /**
     * ActivityScoped and implementing Hilt's ActivityComponent, this is the per-activity graph,
     * and each injector interface it implements lets one activity type be injected from it. Its
     * modules make MainActivityComponent and ServiceComponent its children. Hilt's fragment and
     * view component managers fetch the builders bound by those two modules through the
     * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint it implements. It sits
     * below ActivityComponent, so it can use ActivityRetainedScoped and Singleton bindings, but
     * not anything bound only in ViewModelComponent.
     */
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    MainActivityModule.class,
                    ServiceModuleBinding.class
            }
    )
    @ActivityScoped
    public abstract static class ApplicationComponent
            implements ReceiptScanActivityInjector, SurveyWebScreenComponent, AccessibilityOnboardingActivityComponent, GrantPermissionActivityComponent, GDPRActivity_GeneratedInjector,
            AboutActivityInjector, AppUpdateActivity_GeneratedInjector, GeneralActivity_GeneratedInjector, HomeActivity_GeneratedInjector, NotificationsSettingsActivity_GeneratedInjector,
            PhoneVerificationMainActivity_GeneratedInjector, ReceiptScanTutorialActivity_GeneratedInjector, ReferEarnActivityInjector, ResponsiveWebViewActivity_GeneratedInjector, SearchInputActivity_GeneratedInjector,
            SettingsActivity_GeneratedInjector, ActivityEntryPoint16, SwagcodeInputActivityInjector, AnswerActivityInjector, AnswerProfileSurveyActivityInjector,
            AnswerSurveySuccessActivityInjector, SbOfferDetailInjector, OfferDetailActivityInjector, OnBoardingListActivity_GeneratedInjector, MerchantDetailActivityInjector,
            ScanActivityInjector, ScanResultsActivityInjector,
            AllCouponsActivityComponent, AllDealsActivityComponent, ViewAllActivityComponent, SearchResultsActivityComponent, ViewAllStoresActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector, BothPermissionActivityInjector,
            PermissionActivityInjector, SplashActivityComponent, RememberActivityComponent, SwagoActivityComponent, SwagoCongratsActivityComponent,
            InAppWebViewComponent, LandingActivityComponent, WelcomeActivityComponent, dagger.hilt.android.components.ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Must keep extending ActivityComponentBuilder, because ApplicationModule binds this builder
        // to that type; change the two together.
        @Subcomponent.Builder
        public interface ApplicationComponentBuilder extends ActivityComponentBuilder {
        }

    }

    /**
     * Listed in SingletonComponent, so ActivityComponent is a direct child of the root.
     * SingletonComponent implements the ActivityRetainedComponentBuilderEntryPoint, whose request
     * for an ActivityRetainedComponentBuilder is met by this Binds; removing the module or
     * changing the return type leaves that entry point without a binding, and Dagger rejects the
     * graph. DisableInstallInCheck is needed because this module, like the others here, has no
     * InstallIn and is instead listed directly in a component's modules.
     */
    @Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    public interface ActivityModule {
        /**
         * The parameter's type extends the return type, and only that subtype relation lets the
         * builder be bound as ActivityRetainedComponentBuilder.
         */
        @Binds
        ActivityRetainedComponentBuilder createActivityComponent(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Listed in ApplicationComponent, so ServiceComponent hangs below the ActivityScoped component
     * rather than below the root, and its graph sees activity bindings.
     */
    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    public interface ServiceModuleBinding {
        /**
         * Hilt's view component manager gets view components through the
         * ViewComponentBuilderEntryPoint on ApplicationComponent, which asks for exactly this
         * ViewComponentBuilder type.
         */
        @Binds
        ViewComponentBuilder createServiceComponent(ServiceComponent.ServiceComponentBuilder
                                                                     builder);
    }

    /**
     * Listed in ActivityComponent, which makes ApplicationComponent its child. ActivityComponent
     * implements ActivityComponentBuilderEntryPoint, and Hilt's activity component manager asks
     * through it for the ActivityComponentBuilder bound here, so each activity component is built
     * from a retained component.
     */
    @Module(subcomponents = ApplicationComponent.class)
    @DisableInstallInCheck
    public interface ApplicationModule {
        /**
         * ActivityComponentBuilder here is Hilt's imported type, not anything nested in this
         * file's ActivityComponent; ApplicationComponentBuilder extends it, as the note inside
         * ApplicationComponent requires.
         */
        @Binds
        ActivityComponentBuilder createApplicationComponent(ApplicationComponent.ApplicationComponentBuilder builder);
    }

    /**
     * Listed in ActivityComponent beside ApplicationModule, so ViewModelComponent is a sibling of
     * ApplicationComponent. A view model can use ActivityRetainedScoped and Singleton bindings but
     * nothing ActivityScoped, and view model bindings stay invisible to activity-scoped code.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    public interface ViewModelModule {
        /**
         * Hilt's view model factory asks for Hilt's ViewModelComponentBuilder, which the nested
         * ViewModelComponentBuilder extends, and builds one ViewModelComponent for each view model
         * it creates.
         */
        @Binds
        ViewModelComponentBuilder createViewModelComponent(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Listed in MainActivityComponent, so FragmentComponent sits one level below it.
     * MainActivityComponent implements ViewWithFragmentComponentBuilderEntryPoint, and Hilt's view
     * component manager uses it to get the ViewWithFragmentComponentBuilder bound here when a view
     * is attached to a fragment.
     */
    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    public interface FragmentModule {
        @Binds
        ViewWithFragmentComponentBuilder createFragmentComponent(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Listed in ApplicationComponent, which implements FragmentComponentBuilderEntryPoint. Hilt's
     * fragment component manager uses that entry point to get the FragmentComponentBuilder bound
     * here, so each fragment's component is a child of its activity's ApplicationComponent.
     */
    @Module(subcomponents = MainActivityComponent.class)
    @DisableInstallInCheck
    public interface MainActivityModule {
        /**
         * FragmentComponentBuilder is the imported Hilt type, not the builder nested in this
         * file's FragmentComponent, which is not in scope here by its simple name;
         * MainActivityComponentBuilder extends the imported one.
         */
        @Binds
        FragmentComponentBuilder createMainActivityComponent(MainActivityComponent.MainActivityComponentBuilder builder);
    }

    /**
     * Apart from HiltWrapper_ActivityRetainedComponentManager_LifecycleModule, ApplicationModule and ViewModelModule, this list pairs one to
     * one with the BindsModule list of ViewModelComponent. A view model added here needs its
     * BindsModule there too, and the reverse; keep both lists in step.
     */
    @Subcomponent(modules = {
            AccessibilityViewModel_HiltModules.KeyModule.class,
            AnswerViewModel_HiltModules.KeyModule.class,
            DailyPollViewModel_HiltModules.KeyModule.class,
            DiscoverViewModel_HiltModules.KeyModule.class,
            GameCategoriesViewModel_HiltModules.KeyModule.class,
            GameOnboardingViewModel_HiltModules.KeyModule.class,
            GameViewModelRevamped_HiltModules.KeyModule.class,
            GameViewModel_HiltModules.KeyModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HomeViewModel_HiltModules.KeyModule.class,
            LoginViewModel_HiltModules.KeyModule.class,
            LogoutViewModel_HiltModules.KeyModule.class,
            ApplicationModule.class,
            ViewModelModule.class,
            SelectItemsViewModelModules.ViewModelKeyProvider.class,
            ShopViewModel_HiltModules.KeyModule.class,
            SplashViewModel_HiltModules.KeyModule.class,
            SwagcodeViewModel_HiltModules.KeyModule.class,
            SwagoViewModel_HiltModules.KeyModule.class,
            ToDoListViewModel_HiltModules.KeyModule.class,
            TrafficTokenViewModel_HiltModules.KeyModule.class,
            TrafficViewModel_HiltModules.KeyModule.class,
            VideoPlaybackViewModel_HiltModules.KeyModule.class,
            VideoViewModel_HiltModules.KeyModule.class
    })
    @ActivityRetainedScoped
    public abstract static class ActivityComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        // Extends ActivityRetainedComponentBuilder because ActivityModule returns that type for it.
        @Subcomponent.Builder
        public interface ActivityComponentBuilder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * ViewModelScoped and implementing Hilt's ViewModelComponent, so a ViewModelScoped binding is
     * shared only inside one view model's graph. The BindsModules add view models to the map that
     * the ViewModelFactoriesEntryPoint exposes to Hilt's factory, and
     * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map so that it exists even
     * when empty. The matching KeyModules sit in ActivityComponent, above this component, so the
     * keys are visible in the activity and fragment components where factories are created.
     */
    @Subcomponent(modules = {
            AccessibilityViewModel_HiltModules.BindsModule.class,
            AnswerViewModel_HiltModules.BindsModule.class,
            DailyPollViewModel_HiltModules.BindsModule.class,
            DiscoverViewModel_HiltModules.BindsModule.class,
            GameCategoriesViewModel_HiltModules.BindsModule.class,
            GameOnboardingViewModel_HiltModules.BindsModule.class,
            GameViewModelRevamped_HiltModules.BindsModule.class,
            GameViewModel_HiltModules.BindsModule.class,
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            HomeViewModel_HiltModules.BindsModule.class,
            LoginViewModel_HiltModules.BindsModule.class,
            LogoutViewModel_HiltModules.BindsModule.class,
            SelectItemsViewModelModules.ViewModelBindingModule.class,
            ShopViewModel_HiltModules.BindsModule.class,
            SplashViewModel_HiltModules.BindsModule.class,
            SwagcodeViewModel_HiltModules.BindsModule.class,
            SwagoViewModel_HiltModules.BindsModule.class,
            ToDoListViewModel_HiltModules.BindsModule.class,
            TrafficTokenViewModel_HiltModules.BindsModule.class,
            TrafficViewModel_HiltModules.BindsModule.class,
            VideoPlaybackViewModel_HiltModules.BindsModule.class,
            VideoViewModel_HiltModules.BindsModule.class
    })
    @ViewModelScoped
    public abstract static class ViewModelComponent
            implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Extends Hilt's builder by its full name, because the simple name
        // ViewModelComponentBuilder inside this class means this nested interface itself.
        @Subcomponent.Builder
        public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {}
    }

    /**
     * Lists no modules, so everything injected here comes from MainActivityComponent and its
     * ancestors. ViewScoped is also on ServiceComponent; that works only because neither is an
     * ancestor of the other, since a scope may not repeat between a subcomponent and any of its
     * ancestors.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class FragmentComponent
            implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Extends Hilt's ViewWithFragmentComponentBuilder, the type FragmentModule binds it as;
         * Hilt's builder takes the View before build.
         */
        @Subcomponent.Builder
        public interface FragmentComponentBuilder extends ViewWithFragmentComponentBuilder {}
    }

    /**
     * Scope chain from the root down to here: Singleton, ActivityRetainedScoped, ActivityScoped,
     * FragmentScoped; FragmentComponent below adds ViewScoped. Each scope appears once along the
     * chain.
     */
    @Subcomponent(modules = FragmentModule.class)
    @FragmentScoped
    public abstract static class MainActivityComponent
            implements OpenPermissionFragmentComponent, AnswerMainFragmentInjector,
            AdGemFragmentInjector, AdJoeRewardFragmentInjector, DiscoverFragmentInjector, MyChipsFragmentInjector, RevuFragmentInjector, SwagbucksDiscoverFragmentInjector,
            GameFragmentInjector, GamesCategoryPickerFragmentInjector, GamesOnboardingFragmentInjector, GameDetailFragmentInjector, AnswerFragmentInjector, BottomSheetMerchantListFragmentInjector,
            InviteFriendFragmentInjector, DailyGoalAndStreakFragmentInjector, DailyGoalFragmentInjector, HomeDiscoverFragmentInjector, HomeFragmentInjector, HomeOnboardingFragment_GeneratedInjector, HomeShopFragment_GeneratedInjector,
            HomeToDoListFragment_GeneratedInjector, HomeMagicReceiptsFragment_GeneratedInjector, OnBoardingFragment_GeneratedInjector, MoreFragmentInjector, InStoreFragmentInjector,
            ScanFragmentInjector, ScanMainFragmentInjector, SelectToScanFragmentInjector,
            FragmentCouponsComponent, FragmentDealsComponent, FragmentProductsComponent, FragmentStoresComponent, TopDealsFragmentComponent, ShopFragmentNewComponent,
            ShopRootFragmentNewComponent, FragmentEntryPoint36, ForgotPasswordStep1_GeneratedInjector, ForgotPasswordStep2_GeneratedInjector, LoginFragment_GeneratedInjector, SignupFragment_GeneratedInjector,
            MigratedMembersFragmentInjector, AppUsagePermissionFragmentInjector, AccountNotVerifiedFragmentInjector, AccountVerifiedFragmentInjector, CheckEmailFragmentInjector, OtpViewFragmentInjector, VerifyYourAccountMainFragmentInjector,
            RateAppCustomDialogComponent, SplashFragmentComponent, dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Hilt's FragmentComponentBuilder takes the Fragment through its fragment setter before
        // build, so each injected fragment gets its own component holding its FragmentScoped
        // bindings.
        @Subcomponent.Builder
        public interface MainActivityComponentBuilder extends FragmentComponentBuilder {}
    }

    /**
     * ServiceScoped and implementing Hilt's ServiceComponent. AccessibilityServiceModule attaches
     * it straight to SingletonComponent and it lists no modules, so the injected service sees root
     * bindings plus the Service given to its builder, never retained, activity or fragment ones.
     * Hilt's service component manager reaches its builder through the
     * ServiceComponentBuilderEntryPoint that SingletonComponent implements.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class AccessibilityServiceComponent
            implements CustomAccessibilityService_GeneratedInjector,
            UserServicesConsumer, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
        /**
         * Hilt's ServiceComponentBuilder takes the Service through its service setter before
         * build, which binds that instance inside this component.
         */
        @Subcomponent.Builder
        public interface AccessibilityServiceComponentBuilder extends ServiceComponentBuilder {}
    }

    /**
     * Listed in SingletonComponent, so the builder bound here is what the root's
     * ServiceComponentBuilderEntryPoint returns.
     */
    @Module(subcomponents = AccessibilityServiceComponent.class)
    @DisableInstallInCheck
    public interface AccessibilityServiceModule {
        /**
         * Binds the concrete builder as ServiceComponentBuilder, the type
         * AccessibilityServiceComponentBuilder extends.
         */
        @Binds
        ServiceComponentBuilder createAccessibilityServiceComponent(
                AccessibilityServiceComponent.AccessibilityServiceComponentBuilder builder);
    }

    /**
     * The file's one Component and the root of the tree; every other component here is reached
     * from it through subcomponent modules, and Singleton heads every scope chain below.
     * ApplicationContextModule takes the application in its constructor, so Dagger cannot create
     * it, and an instance must be passed to this component's builder. Implementing
     * SBmobileApplicationInjector lets the application object be injected from this root, while
     * the other entry points give Hilt's retained-component and service managers their builders.
     */
    @Singleton
    @Component(
            modules = {
                    AppModule.class,
                    AppSubcomponents.class,
                    ApplicationContextModule.class,
                    FragmentProvider.class,
                    GimbalSdkProvider.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    NetworkingModule.class,
                    ActivityModule.class,
                    AccessibilityServiceModule.class,
                    ServiceModule.class
            }
    )
    public abstract static class SingletonComponent
            implements SBmobileApplicationInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent,
            GeneratedComponent {

    }

    /**
     * Shares ViewScoped with FragmentComponent. Neither may ever become an ancestor of the other,
     * or the repeated scope breaks the graph.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ServiceComponent
            implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
        /**
         * Hilt's ViewComponentBuilder takes the View before build, so each injected view gets its
         * own ServiceComponent under its activity's ApplicationComponent, with ViewScoped bindings
         * held per view.
         */
        @Subcomponent.Builder
        public interface ServiceComponentBuilder extends ViewComponentBuilder {
        }
    }
}
