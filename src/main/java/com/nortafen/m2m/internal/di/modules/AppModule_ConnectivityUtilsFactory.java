package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.util.ConnectivityUtils;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AppModule_ConnectivityUtilsFactory implements Factory<ConnectivityUtils> {

    public final AppModule module;

    public AppModule_ConnectivityUtilsFactory(AppModule module) {
        this.module = module;
    }

    public static ConnectivityUtils proxyConnectivityUtils(AppModule module) {
        return Checks.checkNotNull(module.createConnectivityUtils());
    }

    public static AppModule_ConnectivityUtilsFactory create(AppModule module) {
        return new AppModule_ConnectivityUtilsFactory(module);
    }

    @Override
    public ConnectivityUtils get() {
        return proxyConnectivityUtils(module);
    }

}
