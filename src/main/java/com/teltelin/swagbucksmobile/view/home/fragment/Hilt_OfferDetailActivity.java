package com.teltelin.swagbucksmobile.view.home.fragment;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import unnamed.ActivityInjectionManager;
import unnamed.Casts;
import unnamed.ComponentManagerHolder;
import unnamed.ContextAvailableCallback;
import unnamed.OfferDetailActivityInjector;
import unnamed.ViewModelFactoryDefaults;

/**
 * Base for OfferDetailActivity. Members are injected from a context-available callback.
 */
public abstract class Hilt_OfferDetailActivity extends BaseActivity implements ComponentManagerHolder {
    public volatile ActivityInjectionManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_OfferDetailActivity() {
        // Registered in the constructor so the listener exists before the context first becomes
        // available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new ContextAvailableCallback() {
            @Override
            public void onContextAvailable(Context context) {
                // Repeat callbacks do nothing, because injectMembers' flag limits injection to one
                // run.
                Hilt_OfferDetailActivity.this.injectMembers();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryDefaults.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityInjectionManager componentManager() {
        // Double-checked on a volatile field, so the manager is created at most once per activity.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityInjectionManager createComponentManager() {
        return new ActivityInjectionManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // The flag is set first, so reentrant calls skip injection and a failed injection is
            // never retried.
            this.injected = true;
            ((OfferDetailActivityInjector) generatedComponent()).injectOfferDetailActivity((OfferDetailActivity) Casts.unsafeCast(this));
        }
    }
}
