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

import unnamed.ActivityEntryPoint26;
import unnamed.ActivityEntryPoint34;
import unnamed.FragmentEntryPoint37;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import unnamed.FragmentEntryPoint23;
import unnamed.FragmentEntryPoint02;
import unnamed.FragmentEntryPoint10;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import unnamed.ActivityEntryPoint14;
import unnamed.FragmentEntryPoint36;
import unnamed.FragmentEntryPoint27;
import unnamed.ActivityEntryPoint17;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import unnamed.ActivityEntryPoint27;
import unnamed.ActivityEntryPoint10;
import unnamed.ActivityEntryPoint19;
import unnamed.ActivityEntryPoint33;
import unnamed.FragmentEntryPoint38;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import unnamed.FragmentEntryPoint46;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import unnamed.SelectItemsViewModelModules;
import unnamed.FragmentEntryPoint20;
import unnamed.FragmentEntryPoint49;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import unnamed.FragmentEntryPoint03;
import unnamed.FragmentEntryPoint45;
import unnamed.FragmentEntryPoint47;
import unnamed.ActivityEntryPoint12;
import unnamed.ActivityEntryPoint38;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import unnamed.FragmentEntryPoint34;
import unnamed.ActivityEntryPoint01;
import unnamed.FragmentEntryPoint31;
import unnamed.FragmentEntryPoint11;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewScoped;
import unnamed.ActivityEntryPoint25;
import unnamed.FragmentEntryPoint21;
import unnamed.FragmentEntryPoint33;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import unnamed.FragmentEntryPoint43;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.ActivityEntryPoint35;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import unnamed.ActivityEntryPoint39;
import unnamed.ActivityEntryPoint11;
import unnamed.ActivityEntryPoint20;
import unnamed.FragmentEntryPoint14;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import unnamed.ActivityEntryPoint21;
import unnamed.ActivityEntryPoint07;
import unnamed.FragmentEntryPoint44;
import unnamed.ActivityEntryPoint36;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import unnamed.ActivityEntryPoint31;
import unnamed.FragmentEntryPoint22;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.ActivityEntryPoint32;
import unnamed.UserServicesConsumer;
import unnamed.FragmentEntryPoint07;
import dagger.hilt.android.scopes.FragmentScoped;
import unnamed.FragmentEntryPoint28;
import unnamed.ActivityEntryPoint16;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import unnamed.FragmentEntryPoint15;
import unnamed.SbOfferDetailInjector;
import dagger.Module;
import unnamed.FragmentEntryPoint29;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.FragmentEntryPoint04;
import unnamed.FragmentEntryPoint01;
import unnamed.FragmentEntryPoint35;
import unnamed.ActivityEntryPoint02;
import unnamed.ActivityEntryPoint08;
import unnamed.FragmentEntryPoint16;
import com.teltelin.modules.networking.di.NetworkingModule;
import unnamed.FragmentEntryPoint18;
import unnamed.FragmentEntryPoint17;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ActivityEntryPoint04;
import unnamed.ActivityEntryPoint13;
import unnamed.ActivityEntryPoint05;
import dagger.hilt.android.scopes.ViewModelScoped;
import unnamed.ActivityEntryPoint18;
import unnamed.FragmentEntryPoint30;
import unnamed.GimbalSdkProvider;
import unnamed.FragmentEntryPoint39;
import unnamed.FragmentEntryPoint40;
import unnamed.ActivityEntryPoint23;
import unnamed.FragmentEntryPoint19;
import dagger.Component;
import dagger.Binds;
import unnamed.ActivityEntryPoint15;
import unnamed.FragmentEntryPoint41;
import unnamed.FragmentEntryPoint13;
import unnamed.FragmentEntryPoint25;
import unnamed.ActivityEntryPoint37;
import unnamed.ActivityEntryPoint28;
import unnamed.FragmentEntryPoint24;
import unnamed.FragmentEntryPoint12;
import unnamed.FragmentEntryPoint48;
import dagger.Subcomponent;
import unnamed.ActivityEntryPoint22;
import dagger.hilt.migration.DisableInstallInCheck;
import unnamed.FragmentEntryPoint26;
import unnamed.ActivityEntryPoint29;
import unnamed.ActivityEntryPoint09;
import unnamed.ActivityEntryPoint03;
import unnamed.FragmentEntryPoint09;
import unnamed.ActivityEntryPoint06;
import unnamed.FragmentEntryPoint06;
import unnamed.ActivityEntryPoint24;
import unnamed.FragmentEntryPoint42;
import unnamed.FragmentEntryPoint32;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import unnamed.ActivityEntryPoint30;
import unnamed.BothPermissionActivityInjector;
import unnamed.FragmentEntryPoint05;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import unnamed.ScanFragmentInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import unnamed.AboutActivityInjector;
import unnamed.SBmobileApplicationInjector;
import unnamed.FragmentEntryPoint08;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ExtraViewModelModules;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

// Dagger component and subcomponent declarations of the app, plus the modules that bind each subcomponent builder.
public final class ComponentDefinitions {

    /**
     * Child of ActivityComponent, whose ApplicationModule names it, and parent of
     * MainActivityComponent and ServiceComponent through MainActivityModule and
     * ServiceModuleBinding. Each interface it implements adds its methods to this component, so
     * dropping one removes those methods from the generated class.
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
            implements ActivityEntryPoint01, ActivityEntryPoint02, ActivityEntryPoint03, ActivityEntryPoint04, ActivityEntryPoint05,
            AboutActivityInjector, ActivityEntryPoint06, ActivityEntryPoint07, ActivityEntryPoint08, ActivityEntryPoint09,
            ActivityEntryPoint10, ActivityEntryPoint11, ActivityEntryPoint12, ActivityEntryPoint13, ActivityEntryPoint14,
            ActivityEntryPoint15, ActivityEntryPoint16, ActivityEntryPoint17, ActivityEntryPoint18, ActivityEntryPoint19,
            ActivityEntryPoint20, SbOfferDetailInjector, ActivityEntryPoint21, ActivityEntryPoint22, ActivityEntryPoint23,
            ActivityEntryPoint24, ActivityEntryPoint25,
            ActivityEntryPoint26, ActivityEntryPoint27, ActivityEntryPoint28, ActivityEntryPoint29, ActivityEntryPoint30,
            ActivityEntryPoint31, BothPermissionActivityInjector,
            ActivityEntryPoint32, ActivityEntryPoint33, ActivityEntryPoint34, ActivityEntryPoint35, ActivityEntryPoint36,
            ActivityEntryPoint37, ActivityEntryPoint38, ActivityEntryPoint39, dagger.hilt.android.components.ActivityComponent,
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
     * Installed in SingletonComponent, which makes ActivityComponent its child. The subcomponents
     * attribute and the builder taken by the binding method must name the same class.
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
     * Installed in ApplicationComponent, so ServiceComponent is a child of it, not of
     * SingletonComponent.
     */
    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    public interface ServiceModuleBinding {
        @Binds
        ViewComponentBuilder createServiceComponent(ServiceComponent.ServiceComponentBuilder
                                                                     builder);
    }

    /**
     * Installed in ActivityComponent, which makes ApplicationComponent a child of
     * ActivityComponent.
     */
    @Module(subcomponents = ApplicationComponent.class)
    @DisableInstallInCheck
    public interface ApplicationModule {
        @Binds
        ActivityComponentBuilder createApplicationComponent(ApplicationComponent.ApplicationComponentBuilder builder);
    }

    /**
     * Also installed in ActivityComponent, so ViewModelComponent and ApplicationComponent are
     * siblings and neither sees the other's bindings.
     */
    @Module(subcomponents = ViewModelComponent.class)
    @DisableInstallInCheck
    public interface ViewModelModule {
        @Binds
        ViewModelComponentBuilder createViewModelComponent(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Installed only in MainActivityComponent, the sole parent of FragmentComponent.
     */
    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    public interface FragmentModule {
        @Binds
        ViewWithFragmentComponentBuilder createFragmentComponent(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Installed in ApplicationComponent; MainActivityComponent and ServiceComponent are siblings
     * under it.
     */
    @Module(subcomponents = MainActivityComponent.class)
    @DisableInstallInCheck
    public interface MainActivityModule {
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
            ExtraViewModelModules.KeyModule.class,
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
     * Created through ViewModelModule in ActivityComponent, so these bindings can use those of
     * ActivityComponent and SingletonComponent but never those of ApplicationComponent or its
     * children.
     */
    @Subcomponent(modules = {
            AccessibilityViewModel_HiltModules.BindsModule.class,
            AnswerViewModel_HiltModules.BindsModule.class,
            DailyPollViewModel_HiltModules.BindsModule.class,
            DiscoverViewModel_HiltModules.BindsModule.class,
            GameCategoriesViewModel_HiltModules.BindsModule.class,
            GameOnboardingViewModel_HiltModules.BindsModule.class,
            ExtraViewModelModules.BindsModule.class,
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
            implements FragmentEntryPoint01, FragmentEntryPoint02,
            FragmentEntryPoint03, FragmentEntryPoint04, FragmentEntryPoint05, FragmentEntryPoint06, FragmentEntryPoint07, FragmentEntryPoint08,
            FragmentEntryPoint09, FragmentEntryPoint10, FragmentEntryPoint11, FragmentEntryPoint12, FragmentEntryPoint13, FragmentEntryPoint14,
            FragmentEntryPoint15, FragmentEntryPoint16, FragmentEntryPoint17, FragmentEntryPoint18, FragmentEntryPoint19, FragmentEntryPoint20, FragmentEntryPoint21,
            FragmentEntryPoint22, FragmentEntryPoint23, FragmentEntryPoint24, FragmentEntryPoint25, FragmentEntryPoint26,
            ScanFragmentInjector, FragmentEntryPoint27, FragmentEntryPoint28,
            FragmentEntryPoint29, FragmentEntryPoint30, FragmentEntryPoint31, FragmentEntryPoint32, FragmentEntryPoint33, FragmentEntryPoint34,
            FragmentEntryPoint35, FragmentEntryPoint36, FragmentEntryPoint37, FragmentEntryPoint38, FragmentEntryPoint39, FragmentEntryPoint40,
            FragmentEntryPoint41, FragmentEntryPoint42, FragmentEntryPoint43, FragmentEntryPoint44, FragmentEntryPoint45, FragmentEntryPoint46, FragmentEntryPoint47,
            FragmentEntryPoint48, FragmentEntryPoint49, dagger.hilt.android.components.FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface MainActivityComponentBuilder extends FragmentComponentBuilder {}
    }

    /**
     * Child of SingletonComponent through AccessibilityServiceModule, not of ApplicationComponent.
     * It lists no modules, so it sees only singleton bindings.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class AccessibilityServiceComponent
            implements CustomAccessibilityService_GeneratedInjector,
            UserServicesConsumer, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface AccessibilityServiceComponentBuilder extends ServiceComponentBuilder {}
    }

    /**
     * Must stay in SingletonComponent's module list, because no other module here names
     * AccessibilityServiceComponent as a subcomponent.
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
     * The only root component; every other class here is reached from it through a subcomponents
     * attribute. ActivityModule and AccessibilityServiceModule are its two ways into the
     * hierarchy.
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
        @Subcomponent.Builder
        public interface ServiceComponentBuilder extends ViewComponentBuilder {
        }
    }
}
