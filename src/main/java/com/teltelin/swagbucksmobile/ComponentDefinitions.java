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
import unnamed.RetainedScope;
import unnamed.ActivityWrapperModule;
import unnamed.FragmentEntryPoint23;
import unnamed.FragmentEntryPoint02;
import unnamed.FragmentEntryPoint10;
import unnamed.RetainedBuilderEntryPoint;
import unnamed.ActivityEntryPoint14;
import unnamed.FragmentEntryPoint36;
import unnamed.FragmentEntryPoint27;
import unnamed.ActivityEntryPoint17;
import unnamed.ResultMarker;
import unnamed.ActivityEntryPoint27;
import unnamed.ActivityEntryPoint10;
import unnamed.ActivityEntryPoint19;
import unnamed.ActivityEntryPoint33;
import unnamed.FragmentEntryPoint38;
import unnamed.ComponentConfig;
import unnamed.FragmentEntryPoint46;
import unnamed.DaggerModuleHolder;
import unnamed.SelectItemsViewModelModules;
import unnamed.FragmentEntryPoint20;
import unnamed.FragmentEntryPoint49;
import unnamed.AppContextModule;
import unnamed.SingletonLifecycleModule;
import unnamed.FragmentEntryPoint03;
import unnamed.FragmentEntryPoint45;
import unnamed.FragmentEntryPoint47;
import unnamed.ActivityEntryPoint12;
import unnamed.ActivityEntryPoint38;
import unnamed.ActivityCreatorEntryPoint;
import unnamed.FragmentEntryPoint34;
import unnamed.ActivityEntryPoint01;
import unnamed.FragmentEntryPoint31;
import unnamed.FragmentEntryPoint11;
import unnamed.ViewModelFactoryModule;
import unnamed.ViewScope;
import unnamed.ActivityEntryPoint25;
import unnamed.FragmentEntryPoint21;
import unnamed.ViewGraph;
import unnamed.FragmentEntryPoint33;
import unnamed.ActivityScope;
import unnamed.ViewGraphBuilder;
import unnamed.FragmentEntryPoint43;
import unnamed.ViewComponents;
import unnamed.ViewWithFragmentGraph;
import unnamed.ActivityEntryPoint35;
import unnamed.ViewWithFragmentGraphBuilder;
import unnamed.ActivityEntryPoint39;
import unnamed.ActivityEntryPoint11;
import unnamed.ActivityEntryPoint20;
import unnamed.FragmentGraph;
import unnamed.FragmentEntryPoint14;
import unnamed.FragmentGraphBuilder;
import unnamed.ActivityEntryPoint21;
import unnamed.ActivityEntryPoint07;
import unnamed.FragmentEntryPoint44;
import unnamed.ActivityEntryPoint36;
import unnamed.FragmentComponents;
import unnamed.ActivityEntryPoint31;
import unnamed.FragmentEntryPoint22;
import unnamed.GeneratedComponentMarker;
import unnamed.ActivityEntryPoint32;
import unnamed.UserServicesConsumer;
import unnamed.FragmentEntryPoint07;
import unnamed.FragmentScope;
import unnamed.FragmentEntryPoint28;
import unnamed.ActivityEntryPoint16;
import unnamed.ViewModelGraph;
import unnamed.ActivityGraph;
import unnamed.ViewModelGraphBuilder;
import unnamed.ActivityGraphBuilder;
import unnamed.FragmentEntryPoint15;
import unnamed.SbOfferDetailInjector;
import unnamed.ModuleSpec;
import unnamed.FragmentEntryPoint29;
import unnamed.ActivityComponents;
import unnamed.FragmentEntryPoint04;
import unnamed.FragmentEntryPoint01;
import unnamed.FragmentEntryPoint35;
import unnamed.ActivityEntryPoint02;
import unnamed.ActivityEntryPoint08;
import unnamed.FragmentEntryPoint16;
import unnamed.ExtraSingletonModule;
import unnamed.FragmentEntryPoint18;
import unnamed.FragmentEntryPoint17;
import unnamed.DefaultFactories;
import unnamed.SingletonGraph;
import unnamed.ActivityEntryPoint04;
import unnamed.ActivityEntryPoint13;
import unnamed.ActivityEntryPoint05;
import unnamed.ViewModelScope;
import unnamed.ActivityEntryPoint18;
import unnamed.FragmentEntryPoint30;
import unnamed.CoreSingletonModule;
import unnamed.FragmentEntryPoint39;
import unnamed.FragmentEntryPoint40;
import unnamed.ActivityEntryPoint23;
import unnamed.FragmentEntryPoint19;
import unnamed.ComponentSpec;
import unnamed.BindingMethod;
import unnamed.ActivityEntryPoint15;
import unnamed.FragmentEntryPoint41;
import unnamed.FragmentEntryPoint13;
import unnamed.FragmentEntryPoint25;
import unnamed.ActivityEntryPoint37;
import unnamed.ActivityEntryPoint28;
import unnamed.FragmentEntryPoint24;
import unnamed.FragmentEntryPoint12;
import unnamed.FragmentEntryPoint48;
import unnamed.SubcomponentSpec;
import unnamed.ActivityEntryPoint22;
import unnamed.SkipInstallCheck;
import unnamed.FragmentEntryPoint26;
import unnamed.ActivityEntryPoint29;
import unnamed.ActivityEntryPoint09;
import unnamed.ActivityEntryPoint03;
import unnamed.FragmentEntryPoint09;
import unnamed.ActivityEntryPoint06;
import unnamed.FragmentEntryPoint06;
import unnamed.ServiceGraph;
import unnamed.ActivityEntryPoint24;
import unnamed.FragmentEntryPoint42;
import unnamed.FragmentEntryPoint32;
import unnamed.ServiceGraphBuilder;
import unnamed.ActivityEntryPoint30;
import unnamed.BothPermissionActivityInjector;
import unnamed.FragmentEntryPoint05;
import unnamed.RetainedGraph;
import unnamed.ServiceComponents;
import unnamed.ScanFragmentInjector;
import unnamed.RetainedGraphBuilder;
import unnamed.ServiceScope;
import unnamed.AboutActivityInjector;
import unnamed.SBmobileApplicationInjector;
import unnamed.FragmentEntryPoint08;
import unnamed.FragmentContextFix;
import unnamed.ExtraViewModelModules;
import unnamed.ViewModelFactories;

// Dagger component and subcomponent declarations of the app, plus the modules that bind each subcomponent builder.
public final class ComponentDefinitions {

    /**
     * Child of ActivityComponent, whose ApplicationModule names it, and parent of
     * MainActivityComponent and ServiceComponent through MainActivityModule and
     * ServiceModuleBinding. Each interface it implements adds its methods to this component, so
     * dropping one removes those methods from the generated class.
     */
    @SubcomponentSpec(
            modules = {
                    ActivityWrapperModule.class,
                    DaggerModuleHolder.class,
                    MainActivityModule.class,
                    ServiceModuleBinding.class
            }
    )
    @ActivityScope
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
            ActivityEntryPoint37, ActivityEntryPoint38, ActivityEntryPoint39, ActivityGraph,
            DefaultFactories.ActivityFactoriesEntryPoint,
            ActivityCreatorEntryPoint, FragmentComponents.FragmentBuilderEntryPoint,
            ViewComponents.ViewBuilderEntryPoint, GeneratedComponentMarker {

        // Must keep extending ActivityGraphBuilder, because ApplicationModule binds this builder
        // to that type; change the two together.
        @SubcomponentSpec.BuilderSpec
        public interface ApplicationComponentBuilder extends ActivityGraphBuilder {
        }

    }

    /**
     * Installed in SingletonComponent, which makes ActivityComponent its child. The subcomponents
     * attribute and the builder taken by the binding method must name the same class.
     */
    @ModuleSpec(subcomponents = ActivityComponent.class)
    @SkipInstallCheck
    public interface ActivityModule {
        /**
         * The parameter's type extends the return type, and only that subtype relation lets the
         * builder be bound as RetainedGraphBuilder.
         */
        @BindingMethod
        RetainedGraphBuilder createActivityComponent(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Installed in ApplicationComponent, so ServiceComponent is a child of it, not of
     * SingletonComponent.
     */
    @ModuleSpec(subcomponents = ServiceComponent.class)
    @SkipInstallCheck
    public interface ServiceModuleBinding {
        @BindingMethod
        ViewGraphBuilder createServiceComponent(ServiceComponent.ServiceComponentBuilder
                                                                     builder);
    }

    /**
     * Installed in ActivityComponent, which makes ApplicationComponent a child of
     * ActivityComponent.
     */
    @ModuleSpec(subcomponents = ApplicationComponent.class)
    @SkipInstallCheck
    public interface ApplicationModule {
        @BindingMethod
        ActivityGraphBuilder createApplicationComponent(ApplicationComponent.ApplicationComponentBuilder builder);
    }

    /**
     * Also installed in ActivityComponent, so ViewModelComponent and ApplicationComponent are
     * siblings and neither sees the other's bindings.
     */
    @ModuleSpec(subcomponents = ViewModelComponent.class)
    @SkipInstallCheck
    public interface ViewModelModule {
        @BindingMethod
        ViewModelGraphBuilder createViewModelComponent(ViewModelComponent.ViewModelComponentBuilder builder);
    }

    /**
     * Installed only in MainActivityComponent, the sole parent of FragmentComponent.
     */
    @ModuleSpec(subcomponents = FragmentComponent.class)
    @SkipInstallCheck
    public interface FragmentModule {
        @BindingMethod
        ViewWithFragmentGraphBuilder createFragmentComponent(FragmentComponent.FragmentComponentBuilder builder);
    }

    /**
     * Installed in ApplicationComponent; MainActivityComponent and ServiceComponent are siblings
     * under it.
     */
    @ModuleSpec(subcomponents = MainActivityComponent.class)
    @SkipInstallCheck
    public interface MainActivityModule {
        @BindingMethod
        FragmentGraphBuilder createMainActivityComponent(MainActivityComponent.MainActivityComponentBuilder builder);
    }

    /**
     * Apart from ComponentConfig, ApplicationModule and ViewModelModule, this list pairs one to
     * one with the BindsModule list of ViewModelComponent. A view model added here needs its
     * BindsModule there too, and the reverse; keep both lists in step.
     */
    @SubcomponentSpec(modules = {
            AccessibilityViewModel_HiltModules.KeyModule.class,
            AnswerViewModel_HiltModules.KeyModule.class,
            DailyPollViewModel_HiltModules.KeyModule.class,
            DiscoverViewModel_HiltModules.KeyModule.class,
            GameCategoriesViewModel_HiltModules.KeyModule.class,
            GameOnboardingViewModel_HiltModules.KeyModule.class,
            ExtraViewModelModules.KeyModule.class,
            GameViewModel_HiltModules.KeyModule.class,
            ComponentConfig.class,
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
    @RetainedScope
    public abstract static class ActivityComponent
            implements RetainedGraph, ActivityComponents.ActivityBuilderEntryPoint,
            ResultMarker, GeneratedComponentMarker {
        // Extends RetainedGraphBuilder because ActivityModule returns that type for it.
        @SubcomponentSpec.BuilderSpec
        public interface ActivityComponentBuilder extends RetainedGraphBuilder {}
    }

    /**
     * Created through ViewModelModule in ActivityComponent, so these bindings can use those of
     * ActivityComponent and SingletonComponent but never those of ApplicationComponent or its
     * children.
     */
    @SubcomponentSpec(modules = {
            AccessibilityViewModel_HiltModules.BindsModule.class,
            AnswerViewModel_HiltModules.BindsModule.class,
            DailyPollViewModel_HiltModules.BindsModule.class,
            DiscoverViewModel_HiltModules.BindsModule.class,
            GameCategoriesViewModel_HiltModules.BindsModule.class,
            GameOnboardingViewModel_HiltModules.BindsModule.class,
            ExtraViewModelModules.BindsModule.class,
            GameViewModel_HiltModules.BindsModule.class,
            ViewModelFactoryModule.class,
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
    @ViewModelScope
    public abstract static class ViewModelComponent
            implements ViewModelGraph, ViewModelFactories.FactoriesEntryPoint, GeneratedComponentMarker {
        @SubcomponentSpec.BuilderSpec
        public interface ViewModelComponentBuilder extends ViewModelGraphBuilder {}
    }

    /**
     * Lists no modules, so everything injected here comes from MainActivityComponent and its
     * ancestors. ViewScope is also on ServiceComponent; that works only because neither is an
     * ancestor of the other, since a scope may not repeat between a subcomponent and any of its
     * ancestors.
     */
    @SubcomponentSpec
    @ViewScope
    public abstract static class FragmentComponent
            implements ViewWithFragmentGraph, GeneratedComponentMarker {
        @SubcomponentSpec.BuilderSpec
        public interface FragmentComponentBuilder extends ViewWithFragmentGraphBuilder {}
    }

    /**
     * Scope chain from the root down to here: Singleton, RetainedScope, ActivityScope,
     * FragmentScope; FragmentComponent below adds ViewScope. Each scope appears once along the
     * chain.
     */
    @SubcomponentSpec(modules = FragmentModule.class)
    @FragmentScope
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
            FragmentEntryPoint48, FragmentEntryPoint49, FragmentGraph,
            DefaultFactories.FragmentFactoriesEntryPoint, ViewComponents.ViewWithFragmentBuilderEntryPoint, GeneratedComponentMarker {
        @SubcomponentSpec.BuilderSpec
        public interface MainActivityComponentBuilder extends FragmentGraphBuilder {}
    }

    /**
     * Child of SingletonComponent through AccessibilityServiceModule, not of ApplicationComponent.
     * It lists no modules, so it sees only singleton bindings.
     */
    @SubcomponentSpec
    @ServiceScope
    public abstract static class AccessibilityServiceComponent
            implements CustomAccessibilityService_GeneratedInjector,
            UserServicesConsumer, ServiceGraph, GeneratedComponentMarker {
        @SubcomponentSpec.BuilderSpec
        public interface AccessibilityServiceComponentBuilder extends ServiceGraphBuilder {}
    }

    /**
     * Must stay in SingletonComponent's module list, because no other module here names
     * AccessibilityServiceComponent as a subcomponent.
     */
    @ModuleSpec(subcomponents = AccessibilityServiceComponent.class)
    @SkipInstallCheck
    public interface AccessibilityServiceModule {
        /**
         * Binds the concrete builder as ServiceGraphBuilder, the type
         * AccessibilityServiceComponentBuilder extends.
         */
        @BindingMethod
        ServiceGraphBuilder createAccessibilityServiceComponent(
                AccessibilityServiceComponent.AccessibilityServiceComponentBuilder builder);
    }

    /**
     * The only root component; every other class here is reached from it through a subcomponents
     * attribute. ActivityModule and AccessibilityServiceModule are its two ways into the
     * hierarchy.
     */
    @Singleton
    @ComponentSpec(
            modules = {
                    AppModule.class,
                    AppSubcomponents.class,
                    AppContextModule.class,
                    FragmentProvider.class,
                    CoreSingletonModule.class,
                    SingletonLifecycleModule.class,
                    ExtraSingletonModule.class,
                    ActivityModule.class,
                    AccessibilityServiceModule.class,
                    ServiceModule.class
            }
    )
    public abstract static class SingletonComponent
            implements SBmobileApplicationInjector,
            FragmentContextFix.ContextFixEntryPoint, RetainedBuilderEntryPoint,
            ServiceComponents.ServiceBuilderEntryPoint, SingletonGraph,
            GeneratedComponentMarker {

    }

    /**
     * Shares ViewScope with FragmentComponent. Neither may ever become an ancestor of the other,
     * or the repeated scope breaks the graph.
     */
    @SubcomponentSpec
    @ViewScope
    public abstract static class ServiceComponent
            implements ViewGraph, GeneratedComponentMarker {
        @SubcomponentSpec.BuilderSpec
        public interface ServiceComponentBuilder extends ViewGraphBuilder {
        }
    }
}
