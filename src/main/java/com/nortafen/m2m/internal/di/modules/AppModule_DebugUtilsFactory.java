package com.nortafen.m2m.internal.di.modules;

import com.nortafen.m2m.internal.util.DebugUtils;

import unnamed.ActivityScope;
import unnamed.Checks;
import dagger.internal.Factory;
import unnamed.Generated;
import unnamed.GeneratedFactory;

@GeneratedFactory
@ActivityScope
@Generated(value = "javax.inject.Singleton")
public final class AppModule_DebugUtilsFactory implements Factory<DebugUtils> {

    public final AppModule module;

    public AppModule_DebugUtilsFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_DebugUtilsFactory create(AppModule module) {
        return new AppModule_DebugUtilsFactory(module);
    }

    public static DebugUtils proxyDebugUtils(AppModule module) {
        return Checks.checkNotNull(module.createDebugUtils());
    }

    @Override
    public DebugUtils get() {
        return proxyDebugUtils(module);
    }

}
