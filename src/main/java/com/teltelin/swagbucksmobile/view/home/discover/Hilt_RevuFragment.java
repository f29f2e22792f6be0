/*
 * Sets up Hilt injection for a fragment as it attaches. ensureContext wraps the host context once,
 * and injectFragment calls RevuFragmentInjector once through generatedComponent.
 * generatedComponent lazily builds componentManager under a lock. The resulting wrapper is
 * returned by getContext and used by onGetLayoutInflater, and Hilt's helper receives the
 * superclass view-model factory.
 */
package com.teltelin.swagbucksmobile.view.home.discover;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import unnamed.RevuFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RevuFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused afterwards; getContext returns it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled. When true, getContext keeps returning the wrapper
     * after the host context is null.
     */
    public boolean injected;
    /**
     * Volatile so the double-checked lazy creation in componentManager is visible across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so every later injectFragment call is a no-op.
     */
    public boolean injected2 = false;

    /**
     * Wraps the context, then injects. Neither step repeats after its first run.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectFragment();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from a different activity fails this check. With no wrapper yet, it always
        // passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectFragment();
    }

    // Wraps the host context once and records whether the getContext() fix is disabled.
    private void ensureContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls ensureContext and
            // would loop.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager, guarded by a lock so it is built only once.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates an instance of the {@link FragmentComponentManager}. It can be overridden if needed.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the {@link GeneratedComponentManagerHolder} implementation.
     */
    public void injectFragment() {
        if (!injected2) {
            injected2 = true;
            ((RevuFragmentInjector) generatedComponent()).injectRevuFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when the host context is gone and the fix flag is false. Otherwise the wrapper
        // is built if needed and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment, so views inflated through it see the
        // wrapper.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
