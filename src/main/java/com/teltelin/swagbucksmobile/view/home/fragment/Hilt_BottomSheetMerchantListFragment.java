/*
 * Gives the merchant-list bottom-sheet dialog fragment its injection base. On attach the host
 * context is wrapped with this fragment's component, which is built lazily once, and the subclass
 * is injected a single time. getContext and the layout inflater both expose that wrapper, and view
 * models are created through a factory layered over the default. Both onAttach overloads must run
 * through super so the wrapper exists before injection.
 */
package com.teltelin.swagbucksmobile.view.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.BottomSheetMerchantListFragmentInjector;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BottomSheetMerchantListFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped with the component; assigned once and never cleared.
     */
    public ContextWrapper componentContext;
    /**
     * Taken when the wrapper is created; when true, getContext keeps answering with the wrapper
     * after detach.
     */
    public boolean contextCheckDisabled;
    /**
     * Volatile so the fast path in componentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BottomSheetMerchantListFragment() {
    }

    private void initializeContext() {
        // Only the first call builds anything; a later host does not replace the wrapper or the
        // flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super goes first so super.getContext() is the new host when the wrapper is made.
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // A first attach passes since the wrapper is null; afterwards the wrapper must resolve to
        // the same activity, otherwise checkState fails.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            contextMatches = false;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Dialog and sheet views are inflated with the wrapped context, giving them access to this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: creation happens under the lock, and the repeated null check
        // prevents a second manager when two threads race.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    /**
     * Overridable factory for the manager; componentManager calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectMembers() {
        // The flag is set ahead of injection, so a second attach callback, or a retry after a
        // failure, injects nothing.
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetMerchantListFragmentInjector) generatedComponent()).injectBottomSheetMerchantListFragment((BottomSheetMerchantListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context, the wrapper is only returned when the get-context fix is disabled
        if (super.getContext() == null && !this.contextCheckDisabled) {
            return null;
        }
        // Reached only with a host context or with the check disabled; a previously built wrapper
        // is returned unchanged.
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback inside the injection-aware one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
