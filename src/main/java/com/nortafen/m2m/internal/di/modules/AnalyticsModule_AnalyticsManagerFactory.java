package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.AnalyticsManager;
import com.nortafen.m2m.internal.data.LocalData;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AnalyticsModule_AnalyticsManagerFactory implements Factory<AnalyticsManager> {

    public final AnalyticsModule module;

    public final Provider<Analytics> analyticsProvider;

    public final Provider<LocalData> localDataProvider;

    public AnalyticsModule_AnalyticsManagerFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<LocalData> localDataProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.localDataProvider = localDataProvider;
    }

    public static AnalyticsManager proxyAnalyticsManager(AnalyticsModule module, Analytics analytics, LocalData localData) {
        return Checks.checkNotNull(module.createAnalyticsManager(analytics, localData));
    }

    public static AnalyticsModule_AnalyticsManagerFactory create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<LocalData> localDataProvider) {
        return new AnalyticsModule_AnalyticsManagerFactory(module, analyticsProvider, localDataProvider);
    }

    @Override
    public AnalyticsManager get() {
        return proxyAnalyticsManager(module, analyticsProvider.get(), localDataProvider.get());
    }

}
