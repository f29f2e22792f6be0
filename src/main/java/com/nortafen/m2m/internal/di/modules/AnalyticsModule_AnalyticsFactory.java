package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
import com.nortafen.m2m.internal.analytics.yandex.YandexMetricaAnalyticsProvider;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AnalyticsModule_AnalyticsFactory implements Factory<Analytics> {

    public final AnalyticsModule module;

    public final Provider<YandexMetricaAnalyticsProvider> yandexMetricaProvider;

    public final Provider<AbTestsManager> abTestsManagerProvider;

    public AnalyticsModule_AnalyticsFactory(AnalyticsModule module, Provider<YandexMetricaAnalyticsProvider> yandexMetricaProvider, Provider<AbTestsManager> abTestsManagerProvider) {
        this.module = module;
        this.yandexMetricaProvider = yandexMetricaProvider;
        this.abTestsManagerProvider = abTestsManagerProvider;
    }

    public static Analytics proxyAnalytics(AnalyticsModule module, YandexMetricaAnalyticsProvider yandexMetricaProvider, AbTestsManager abTestsManager) {
        return Checks.checkNotNull(module.createAnalytics(yandexMetricaProvider, abTestsManager));
    }

    public static AnalyticsModule_AnalyticsFactory create(AnalyticsModule module, Provider<YandexMetricaAnalyticsProvider> yandexMetricaProvider, Provider<AbTestsManager> abTestsManagerProvider) {
        return new AnalyticsModule_AnalyticsFactory(module, yandexMetricaProvider, abTestsManagerProvider);
    }

    @Override
    public Analytics get() {
        return proxyAnalytics(module, yandexMetricaProvider.get(), abTestsManagerProvider.get());
    }

}
