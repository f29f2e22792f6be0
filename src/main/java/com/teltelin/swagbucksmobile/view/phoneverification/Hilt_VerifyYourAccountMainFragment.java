/*
 * Abstract base that wires VerifyYourAccountMainFragment into Hilt on top of ShopBaseFragment.
 * When the fragment attaches, it wraps the host context once and injects the subclass through a
 * fragment component that is created on demand. That wrapper is what getContext returns. Inflated
 * views get a per-call wrapper tied to this fragment, and ViewModels are built by Hilt's fragment
 * factory. Fields shared by both onAttach overloads keep the wrapper single and injection to one
 * run.
 */
package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.ShopBaseFragment;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.VerifyYourAccountMainFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_VerifyYourAccountMainFragment
    extends ShopBaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Assigned only while null and never cleared, so it stays tied to the first host activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Goes true before the injector runs, so injection is attempted at most once per instance.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // androidx calls onAttach(Activity) from inside this super call when the host is an activity,
    // so initContext and inject usually have nothing left to do here.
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
    // A reattach to an activity other than the one behind the existing wrapper fails this check
    // with IllegalStateException.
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
      // Reads the Hilt flag from the base context together with building the wrapper; getContext
      // relies on it later.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and the flag is false; otherwise it returns
    // the wrapper, building it first when absent.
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
    // The first null check avoids locking after setup; re-reading under componentLock ensures
    // concurrent callers end up with one manager.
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
   * Executed a single time by componentManager, holding componentLock.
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
    // Wraps the superclass factory through DefaultViewModelFactories.b rather than replacing it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created around the inflater's context on every call, so inflated views see
    // a context associated with this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The cast needs the component to implement VerifyYourAccountMainFragmentInjector and this to be
   * a VerifyYourAccountMainFragment, else ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((VerifyYourAccountMainFragmentInjector) generatedComponent())
          .injectVerifyYourAccountMainFragment((VerifyYourAccountMainFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
