package com.teltelin.swagbucksmobile.view.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.utils.RuntimePermissionFragment;

import unnamed.AnswerFragmentInjector;
import unnamed.Casts;
import unnamed.ComponentManagerHolder;
import unnamed.ContextFixFlags;
import unnamed.FragmentInjectionManager;
import unnamed.MainThreadOnly;
import unnamed.MustCallSuper;
import unnamed.StateChecks;
import unnamed.ViewModelFactoryDefaults;

/**
 * Base for AnswerFragment: wraps the host context, injects members once and keeps one component
 * manager.
 */
public abstract class Hilt_AnswerFragment extends RuntimePermissionFragment implements ComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean contextCheckDisabled;
    public volatile FragmentInjectionManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AnswerFragment() {
    }

    private void initializeContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentInjectionManager.wrapContext(super.getContext(), this);
            this.contextCheckDisabled = ContextFixFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @MustCallSuper
    public void onAttach(Context context) {
        // super must run first, because initializeContext reads super.getContext(), which is null
        // until the fragment is attached.
        super.onAttach(context);
        initializeContext();
        injectMembers();
    }

    @Override
    @MainThreadOnly
    @MustCallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean contextMatches = true;
        // Passes when nothing is wrapped yet or the wrapper's activity is this one. The wrapper is
        // never reset, so reattaching to another activity fails.
        if (!(contextWrapper == null || FragmentInjectionManager.findActivity(contextWrapper) == activity)) {
            contextMatches = false;
        }
        StateChecks.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here see the wrapped context, not the activity's own.
        return inflater.cloneInContext(FragmentInjectionManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public final FragmentInjectionManager componentManager() {
        // Double-checked on a volatile field, so the manager is created at most once per fragment.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentInjectionManager createComponentManager() {
        return new FragmentInjectionManager(this);
    }

    public void injectMembers() {
        if (!this.injected) {
            // The flag is set before injecting, so reentrant calls do nothing and a failed
            // injection is never retried.
            this.injected = true;
            ((AnswerFragmentInjector) generatedComponent()).injectAnswerFragment((AnswerFragment) Casts.unsafeCast(this));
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
        // Builds the wrapper if onAttach has not. Callers get the wrapper, never the raw host
        // context.
        initializeContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryDefaults.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
