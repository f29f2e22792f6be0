package com.nortafen.m2m.internal.di.modules;

import android.content.Context;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AppModule_AppContextFactory implements Factory<Context> {

    public final AppModule module;

    public AppModule_AppContextFactory(AppModule module) {
        this.module = module;
    }

    public static Context proxyAppContext(AppModule module) {
        return Checks.checkNotNull(module.getContext());
    }

    public static AppModule_AppContextFactory create(AppModule module) {
        return new AppModule_AppContextFactory(module);
    }

    @Override
    public Context get() {
        return proxyAppContext(module);
    }

}
