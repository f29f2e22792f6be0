package com.nortafen.m2m.internal.di.modules;

import android.content.Context;

import com.nortafen.m2m.internal.analytics.yandex.YandexMetricaAnalyticsProvider;
import com.nortafen.m2m.internal.data.LocalData;
import com.nortafen.m2m.internal.util.ConnectivityUtils;
import com.nortafen.m2m.internal.util.DebugUtils;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AnalyticsModule_YandexMetricaAnalyticsProviderFactory implements Factory<YandexMetricaAnalyticsProvider> {

    public final AnalyticsModule module;

    public final Provider<Context> contextProvider;

    public final Provider<LocalData> localDataProvider;

    public final Provider<ConnectivityUtils> connectivityUtilsProvider;

    public final Provider<DebugUtils> debugUtilsProvider;

    public AnalyticsModule_YandexMetricaAnalyticsProviderFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<LocalData> localDataProvider, Provider<ConnectivityUtils> connectivityUtilsProvider, Provider<DebugUtils> debugUtilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.localDataProvider = localDataProvider;
        this.connectivityUtilsProvider = connectivityUtilsProvider;
        this.debugUtilsProvider = debugUtilsProvider;
    }

    public static AnalyticsModule_YandexMetricaAnalyticsProviderFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<LocalData> localDataProvider, Provider<ConnectivityUtils> connectivityUtilsProvider, Provider<DebugUtils> debugUtilsProvider) {
        return new AnalyticsModule_YandexMetricaAnalyticsProviderFactory(module, contextProvider, localDataProvider, connectivityUtilsProvider, debugUtilsProvider);
    }

    public static YandexMetricaAnalyticsProvider proxyYandexMetricaAnalyticsProvider(AnalyticsModule module, Context context, LocalData localData, ConnectivityUtils connectivityUtils, DebugUtils debugUtils) {
        return Checks.checkNotNull(module.createYandexMetricaAnalyticsProvider(context, localData, connectivityUtils, debugUtils));
    }

    @Override
    public YandexMetricaAnalyticsProvider get() {
        return proxyYandexMetricaAnalyticsProvider(module, contextProvider.get(), localDataProvider.get(), connectivityUtilsProvider.get(), debugUtilsProvider.get());
    }

}
