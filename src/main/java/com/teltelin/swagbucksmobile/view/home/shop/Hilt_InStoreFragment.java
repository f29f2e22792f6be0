/*
 * Wires Hilt injection into InStoreFragment on top of RuntimePermissionFragment. Each onAttach
 * overload wraps the host context through initContext, then calls inject, which lazily builds a
 * FragmentComponentManager and asks its component to inject the InStoreFragment subclass once. The
 * wrapped context is also what getContext and the layout inflater hand out, and ViewModel creation
 * goes through Hilt's fragment factory.
 */
package com.teltelin.swagbucksmobile.view.home.shop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.utils.RuntimePermissionFragment;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.InStoreFragmentInjector;
import androidx.annotation.MainThread;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InStoreFragment extends RuntimePermissionFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;
    public boolean contextInjected;

    /**
     * volatile so the lock-free read in componentManager sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentLock;

    /**
     * Shared by both onAttach overloads; once it is true, inject does nothing.
     */
    public boolean injected;

    public Hilt_InStoreFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @MainThread @CallSuper
    public void onAttach(Activity context) {
        super.onAttach(context);
        ContextWrapper baseContext = this.baseContext;
        // Passes when no wrapper exists yet or the kept one resolves to this same activity; a
        // fragment moved to a new activity throws here.
        Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == context,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        // Only the first call wraps; a later change of host context does not replace baseContext.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records the Hilt flag together with the wrapper, so from this point getContext's
            // null test depends on it.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // unnamed.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first test skips the lock once a manager exists; the second, under componentLock,
        // keeps two racing threads from both creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }

    /**
     * Called from componentManager only while no manager is cached.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InStoreFragmentInjector)this.generatedComponent()).injectInStoreFragment((InStoreFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override  // unnamed.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Example: detached with contextInjected false returns null; detached with it true returns
        // the wrapper kept from the last attach.
        if ((super.getContext() == null) && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.baseContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the fragment's own default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
