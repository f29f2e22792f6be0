/*
 * Connects the to-do list fragment to Hilt dependency injection. On attach, the host context is
 * wrapped in a component-aware ContextWrapper. The fragment component is then taken from a
 * FragmentComponentManager built on first use, and cast to the HomeToDoListFragment injector so
 * the subclass's fields are filled once. getContext and onGetLayoutInflater expose wrapped
 * contexts, so lookups through them reach the same component. ViewModel creation is routed through
 * Hilt's fragment factory. Both onAttach overloads run initContext ahead of inject.
 */
package com.teltelin.swagbucksmobile.view.home.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.HomeToDoListFragment_GeneratedInjector;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeToDoListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Component-aware wrapper of the host context. The first initContext call builds it and later
     * calls reuse it, and it is null until the fragment attaches or getContext finds a host.
     */
    public ContextWrapper componentContext;
    /**
     * Records the FragmentGetContextFix flag at wrap time. When it is true, getContext still
     * returns the wrapper after the host context is gone.
     */
    public boolean contextReady;
    /**
     * Declared volatile so the lock-free read in componentManager cannot see a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second attach from injecting the fields again.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // After a reattach to a different activity, the old wrapper would still name the previous
        // host. The check fails unless the activity found in the wrapper is the new one. On the
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (componentContext == null) {
            // Calls super.getContext because the overridden getContext calls initContext and would
            // loop while componentContext is unset.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked test returns quickly once the manager exists, and
        // the locked test ensures that only one of two racing threads creates it.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public Context getContext() {
        // Gives null when no host context exists and the flag is false. Otherwise it ensures the
        // wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapped context so that inflated views can reach the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // Because the flag is set first, an inject triggered during injection does nothing.
            // The cast throws ClassCastException if the component does not implement the injector.
            injected = true;
            ((HomeToDoListFragment_GeneratedInjector) generatedComponent()).injectHomeToDoListFragment((HomeToDoListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
