package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.abTests.AbTestsConfigManager;
import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;

import javax.inject.Provider;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class ABTestsModule_AbTestsConfigManagerFactory implements Factory<AbTestsConfigManager> {

    public final ABTestsModule module;

    public final Provider<AbTestsManager> abTestsManagerProvider;

    public ABTestsModule_AbTestsConfigManagerFactory(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider) {
        this.module = module;
        this.abTestsManagerProvider = abTestsManagerProvider;
    }

    public static AbTestsConfigManager proxyAbTestsConfigManager(ABTestsModule module, AbTestsManager abTestsManager) {
        return Checks.checkNotNull(module.createAbTestsConfigManager(abTestsManager));
    }

    public static ABTestsModule_AbTestsConfigManagerFactory create(ABTestsModule module, Provider<AbTestsManager> abTestsManagerProvider) {
        return new ABTestsModule_AbTestsConfigManagerFactory(module, abTestsManagerProvider);
    }

    @Override
    public AbTestsConfigManager get() {
        return proxyAbTestsConfigManager(module, abTestsManagerProvider.get());
    }

}
