/*
 * Dagger module that supplies the A/B-test singletons: an AbTestsManager built on LocalData, an
 * AbTestsConfigManager wrapping that manager, and two test objects that each combine the manager,
 * a config and Analytics. Each test's config is obtained from the config manager, so
 * AbTestsManager is resolved before either test is built.
 */
package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.Analytics;
import com.nortafen.m2m.internal.analytics.abTests.AbTestConfig;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsConfigManager;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestExample;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask;
import com.nortafen.m2m.internal.data.LocalData;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ABTestsModule {

    @Provides
    @Singleton
    public AbTestsManager createAbTestsManager(LocalData localData) {
        return new AbTestsManager(localData);
    }

    @Provides
    @Singleton
    public AbTestsConfigManager createAbTestsConfigManager(AbTestsManager abTestsManager) {
        return new AbTestsConfigManager(abTestsManager);
    }

    @Provides
    @Singleton
    public AbTestExample createAbTestExample(AbTestsManager abTestsManager, AbTestsConfigManager abTestsConfigManager, Analytics analytics) {
        // The key string appears twice, as the first argument and inside the AbTestConfig passed
        // with it; keep both identical when renaming the test.
        AbTestConfig config = abTestsConfigManager.a("example_ab_test", new AbTestConfig("example_ab_test", 0.5f));
        return new AbTestExample(abTestsManager, config, analytics);
    }

    @Provides
    @Singleton
    public AbTestLocationNotifyNetTask createAbTestLocationNotifyNetTask(AbTestsManager abTestsManager, AbTestsConfigManager abTestsConfigManager, Analytics analytics) {
        // Same pattern as the example test, with its own key repeated and 0.2f in the config.
        AbTestConfig config = abTestsConfigManager.a("loc_notify_test", new AbTestConfig("loc_notify_test", 0.2f));
        return new AbTestLocationNotifyNetTask(abTestsManager, config, analytics);
    }

}
