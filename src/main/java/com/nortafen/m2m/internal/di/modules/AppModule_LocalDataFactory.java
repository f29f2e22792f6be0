package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.data.LocalData;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AppModule_LocalDataFactory implements Factory<LocalData> {

    public final AppModule module;

    public AppModule_LocalDataFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_LocalDataFactory create(AppModule module) {
        return new AppModule_LocalDataFactory(module);
    }

    public static LocalData proxyLocalData(AppModule module) {
        return Checks.checkNotNull(module.createLocalData());
    }

    @Override
    public LocalData get() {
        return proxyLocalData(module);
    }

}
