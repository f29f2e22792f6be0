/*
 * Attaches Dagger Hilt injection to a fragment that builds on BaseFragment. On the first onAttach
 * it wraps the host context once, then inject() fetches the fragment component through
 * generatedComponent() and hands this instance to that component's injector. componentManager()
 * creates the component holder lazily and shares it with the context wrappers, so getContext() and
 * onGetLayoutInflater() expose a context tied to the same component. Each onAttach overload runs
 * initializeContext() before inject().
 */
package com.teltelin.swagbucksmobile.view.home.discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import androidx.annotation.CallSuper;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import unnamed.SwagbucksDiscoverFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SwagbucksDiscoverFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Read outside the lock in componentManager(), so it is volatile; a manager published by one
     * thread is then fully visible to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector call. When both onAttach overloads run on one attach, the second
     * call to inject() therefore skips injection.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // componentContext is never cleared, so a second attach to another activity would keep the
        // first activity's wrapper; the check fails in that case instead.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");        initializeContext();
        inject();
    }

    private void initializeContext() {
        // Only the first call builds the wrapper. contextAvailable is read from the getContext fix
        // flag at that moment, and it decides what getContext() returns after detach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SwagbucksDiscoverFragmentInjector) generatedComponent()).injectSwagbucksDiscoverFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, contextAvailable is false, so this returns null. After detach with
        // the fix enabled, it returns null, as a plain fragment would. With the fix disabled, the
        // old wrapper is still returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a component wrapper ties the views inflated for this fragment
        // to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
