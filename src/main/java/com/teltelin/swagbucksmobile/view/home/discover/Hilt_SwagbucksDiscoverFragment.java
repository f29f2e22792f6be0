package com.teltelin.swagbucksmobile.view.home.discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.CallSuperRequired;
import unnamed.Casts;
import unnamed.ComponentOwner;
import unnamed.ContextRetention;
import unnamed.FragmentComponentProvider;
import unnamed.MainThreadOnly;
import unnamed.StateChecks;
import unnamed.SwagbucksDiscoverFragmentInjector;
import unnamed.ViewModelFactoryWrapper;

/**
 * Injects this fragment's dependencies on attach and hands out the wrapped context, view-model
 * factory and inflater built for it.
 */
public abstract class Hilt_SwagbucksDiscoverFragment extends BaseFragment implements ComponentOwner {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Volatile so that a manager created under the lock is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile FragmentComponentProvider cachedComponentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @CallSuperRequired
    @Override
    public void onAttach(Context context) {
        // The super call runs first so that super.getContext() is non-null when the context gets
        // wrapped.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @CallSuperRequired
    @MainThreadOnly
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // This check must come before initializeContext, which keeps any existing wrapper.
        // Attaching to a different activity fails here rather than reusing a wrapper bound to the
        // old one.
        StateChecks.checkState(
                wrappedContext == null || FragmentComponentProvider.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentProvider.wrapContext(super.getContext(), this);
            contextAvailable = ContextRetention.isRetained(super.getContext());
        }
    }

    @Override
    public final FragmentComponentProvider componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentProvider createComponentManager() {
        return new FragmentComponentProvider(this);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so injection happens once even when both onAttach
            // overloads run. An injection that throws is not retried.
            injected = true;
            ((SwagbucksDiscoverFragmentInjector) generatedComponent()).injectSwagbucksDiscoverFragment(Casts.cast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. After detach, the wrapper is still returned only
        // if contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentProvider.wrapInflaterContext(inflater, this));
    }
}
