package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsConfigManager;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class ABTestsModule_AbTestLocationNotifyNetTaskFactory implements Factory<AbTestLocationNotifyNetTask> {

    public final ABTestsModule module;

    public final Provider<AbTestsManager> abTestsManagerProvider;

    public final Provider<AbTestsConfigManager> abTestsConfigManagerProvider;

    public final Provider<Analytics> analyticsProvider;

    public ABTestsModule_AbTestLocationNotifyNetTaskFactory(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider, Provider<AbTestsConfigManager> abTestsConfigManagerProvider, Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.abTestsManagerProvider = abTestsManagerProvider;
        this.abTestsConfigManagerProvider = abTestsConfigManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AbTestLocationNotifyNetTask proxyLocationNotifyNetTask(ABTestsModule module, AbTestsManager abTestsManager, AbTestsConfigManager abTestsConfigManager, Analytics analytics) {
        return Checks.checkNotNull(module.createAbTestLocationNotifyNetTask(abTestsManager, abTestsConfigManager, analytics));
    }

    public static ABTestsModule_AbTestLocationNotifyNetTaskFactory create(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider, Provider<AbTestsConfigManager> abTestsConfigManagerProvider, Provider<Analytics> analyticsProvider) {
        return new ABTestsModule_AbTestLocationNotifyNetTaskFactory(module, abTestsManagerProvider, abTestsConfigManagerProvider, analyticsProvider);
    }

    @Override
    public AbTestLocationNotifyNetTask get() {
        return proxyLocationNotifyNetTask(module, abTestsManagerProvider.get(), abTestsConfigManagerProvider.get(), analyticsProvider.get());
    }

}
