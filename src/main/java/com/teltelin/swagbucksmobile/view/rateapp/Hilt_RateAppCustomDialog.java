/*
 * Connects the rate-app dialog to Hilt so its dependencies are filled in as it attaches to a host.
 * Both onAttach overloads first build a context wrapper bound to this fragment and then call
 * inject. inject asks a lazily created component manager for the fragment component and passes the
 * concrete RateAppCustomDialog to it. getContext returns that same wrapper, the layout inflater is
 * cloned into a wrapper bound to this fragment, and the view-model factory is routed through
 * Hilt's fragment factory.
 */
package com.teltelin.swagbucksmobile.view.rateapp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.utils.BaseDialogFragment;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.annotation.MainThread;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.RateAppCustomDialogComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RateAppCustomDialog<T> extends BaseDialogFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Built once by createContextWrapper and kept afterwards; onAttach(Activity) checks its activity
   * against each new host.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the fragment context fix is disabled, so that getContext still returns the wrapper
   * after the base context is gone.
   */
  public boolean contextAvailable;

  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager; componentLock guards the slow path.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * A single attach reaches both onAttach overloads, so this flag keeps injection to one run per
   * instance.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already belongs to another activity, for example
    // a retained dialog reattached after its activity was recreated.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }

  private void createContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((RateAppCustomDialogComponent) generatedComponent()).injectRateAppCustomDialog((RateAppCustomDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null only when detached with the fix enabled; otherwise the wrapper is created on
    // demand and returned.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    createContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds injected view models and delegates any others to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context bound to this fragment, which lets
    // them reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
