/*
 * Base application that builds the dependency graph when first requested and injects the
 * application once, at the start of onCreate. The component manager keeps a supplier that builds
 * AppComponent with an ApplicationContextModule wrapping this object. generatedComponent asks the
 * manager for that component, and injectIfNeeded casts it to SBmobileApplicationInjector to inject
 * this object as SBmobileApplication.
 */
package com.teltelin.swagbucksmobile;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.SBmobileApplicationInjector;

public abstract class Hilt_SBmobileApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean isInjected = false;

    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public Object get() {
                            return AppComponent.builder()
                                    .setApplicationContextModule(new ApplicationContextModule(Hilt_SBmobileApplication.this))
                                    .build();
                        }
                    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentHolder;
    }

    public void injectIfNeeded() {
        if (!isInjected) {
            // Set before injecting, so a second call does nothing.
            isInjected = true;
            ((SBmobileApplicationInjector) generatedComponent()).injectSBmobileApplication(((SBmobileApplication) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Runs before super.onCreate so fields are ready for the rest of startup.
        injectIfNeeded();
        super.onCreate();
    }
}
