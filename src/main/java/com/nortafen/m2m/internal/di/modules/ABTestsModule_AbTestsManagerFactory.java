package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.analytics.abTests.AbTestsManager;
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
public final class ABTestsModule_AbTestsManagerFactory implements Factory<AbTestsManager> {

    public final ABTestsModule module;

    public final Provider<LocalData> localDataProvider;

    public ABTestsModule_AbTestsManagerFactory(ABTestsModule module, Provider<LocalData> localDataProvider) {
        this.module = module;
        this.localDataProvider = localDataProvider;
    }

    public static AbTestsManager proxyAbTestsManager(ABTestsModule module, LocalData localData) {
        return Checks.checkNotNull(module.createAbTestsManager(localData));
    }

    public static ABTestsModule_AbTestsManagerFactory create(ABTestsModule module, Provider<LocalData> localDataProvider) {
        return new ABTestsModule_AbTestsManagerFactory(module, localDataProvider);
    }

    @Override
    public AbTestsManager get() {
        return proxyAbTestsManager(module, localDataProvider.get());
    }

}
