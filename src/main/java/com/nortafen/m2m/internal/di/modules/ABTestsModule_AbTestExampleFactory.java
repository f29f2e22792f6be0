package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsConfigManager;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestExample;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class ABTestsModule_AbTestExampleFactory implements Factory<AbTestExample> {

    public final ABTestsModule module;

    public final Provider<AbTestsManager> abTestsManagerProvider;

    public final Provider<AbTestsConfigManager> abTestsConfigManagerProvider;

    public final Provider<Analytics> analyticsProvider;

    public ABTestsModule_AbTestExampleFactory(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider, Provider<AbTestsConfigManager> abTestsConfigManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.abTestsManagerProvider = abTestsManagerProvider;
        this.abTestsConfigManagerProvider = abTestsConfigManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AbTestExample proxyAbTestExample(ABTestsModule module, AbTestsManager abTestsManager, AbTestsConfigManager abTestsConfigManager, Analytics analytics) {
        return Checks.checkNotNull(module.createAbTestExample(abTestsManager, abTestsConfigManager, analytics));
    }

    public static ABTestsModule_AbTestExampleFactory create(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider, Provider<AbTestsConfigManager> abTestsConfigManagerProvider, Provider<Analytics> analyticsProvider) {
        return new ABTestsModule_AbTestExampleFactory(module, abTestsManagerProvider, abTestsConfigManagerProvider, analyticsProvider);
    }

    @Override
    public AbTestExample get() {
        return proxyAbTestExample(module, abTestsManagerProvider.get(), abTestsConfigManagerProvider.get(), analyticsProvider.get());
    }

}
