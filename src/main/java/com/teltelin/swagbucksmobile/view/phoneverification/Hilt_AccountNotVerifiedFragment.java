/*
 * Abstract base that wires AccountNotVerifiedFragment into Hilt on top of BaseFragment. On attach
 * it wraps the host context once and then injects the subclass through the fragment component,
 * which is created lazily. getContext returns that wrapper, layout inflation adds a per-call
 * wrapper tied to this fragment, and the ViewModel factory comes from Hilt. Both onAttach
 * overloads share state, so the wrapper is built once and injection runs at most once.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.AccountNotVerifiedFragmentInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_AccountNotVerifiedFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first attach or getContext with a base context, and is never cleared
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Keeps the second onAttach overload, and any reattach, from injecting again, including after an
   * injection that threw.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Hosted by an activity, androidx's onAttach(Context) first calls onAttach(Activity), which
    // already does both steps below; here they find nothing left to do.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when the fragment is attached again to an activity other than
    // the one its existing wrapper was built on.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captures the Hilt flag from the base context alongside the wrapper; getContext later reads
      // it.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no base context and the flag is false. With a base context, or
    // with the flag true, it returns the cached wrapper, building it first if none exists.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public boolean hasHiltContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock; because the field is volatile, a thread that sees
    // it non-null also sees a fully built manager.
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
   * Invoked once, under componentLock, by componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories.b rather than discarded.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper from the inflater's context, so inflated views resolve to a
    // context linked to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // The cast requires UnsafeCasts.unsafeCast(this) to yield an AccountNotVerifiedFragment and the component to
      // implement its injector.
      injected = true;
      ((AccountNotVerifiedFragmentInjector) generatedComponent())
          .injectAccountNotVerifiedFragment((AccountNotVerifiedFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
