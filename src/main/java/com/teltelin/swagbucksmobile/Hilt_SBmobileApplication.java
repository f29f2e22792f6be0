package com.teltelin.swagbucksmobile;

import android.app.Application;

import unnamed.AppComponentManager;
import unnamed.AppContextModule;
import unnamed.ComponentProvider;
import unnamed.CallSuperRequired;
import unnamed.ComponentManagerHolder;
import unnamed.CastHelper;
import unnamed.SBmobileApplicationInjector;

public abstract class Hilt_SBmobileApplication extends Application implements ComponentManagerHolder {

    public boolean isInjected = false;

    public final AppComponentManager componentHolder =
            new AppComponentManager(
                    new ComponentProvider() {
                        @Override
                        public Object get() {
                            return DaggerComponentDefinitions_ApplicationComponent.builder()
                                    .appContextModule(new AppContextModule(Hilt_SBmobileApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final AppComponentManager componentManager() {
        return componentHolder;
    }

    public void injectIfNeeded() {
        if (!isInjected) {
            // The flag is set before injecting and never reset, so a second or re-entrant call
            // cannot inject twice.
            isInjected = true;
            ((SBmobileApplicationInjector) generatedComponent()).injectSBmobileApplication(((SBmobileApplication) CastHelper.cast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuperRequired
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so injected fields are already set when the base
        // onCreate and anything it triggers run.
        injectIfNeeded();
        super.onCreate();
    }
}
