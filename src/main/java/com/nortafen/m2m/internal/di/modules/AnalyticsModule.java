/*
 * Dagger module wiring the analytics chain: the Yandex Metrica provider is built from Context,
 * LocalData, ConnectivityUtils and DebugUtils, Analytics combines that provider with
 * AbTestsManager, and AnalyticsManager sits on Analytics and LocalData. Being @Singleton, each is
 * created once per component, so all share one provider.
 */
package com.nortafen.m2m.internal.di.modules;

import android.content.Context;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.AnalyticsManager;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
import com.nortafen.m2m.internal.analytics.yandex.YandexMetricaAnalyticsProvider;
import com.nortafen.m2m.internal.data.LocalData;
import com.nortafen.m2m.internal.util.ConnectivityUtils;
import com.nortafen.m2m.internal.util.DebugUtils;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalyticsModule {

    @Provides
    @Singleton
    public YandexMetricaAnalyticsProvider createYandexMetricaAnalyticsProvider(Context context, LocalData localData,
                                                                               ConnectivityUtils connectivityUtils,
                                                                               DebugUtils debugUtils) {
        return new YandexMetricaAnalyticsProvider(context, localData, connectivityUtils, debugUtils);
    }

    @Provides
    @Singleton
    public Analytics createAnalytics(YandexMetricaAnalyticsProvider provider, AbTestsManager abTestsManager) {
        // AbTestsManager is supplied by ABTestsModule, so both modules need to be in the same
        // graph.
        return new Analytics(provider, abTestsManager);
    }

    @Provides
    @Singleton
    public AnalyticsManager createAnalyticsManager(Analytics analytics, LocalData localData) {
        return new AnalyticsManager(analytics, localData);
    }
}
