/*
 * Abstract base that wires AppUsagePermissionFragment into Hilt on top of BaseFragment. At attach
 * time it creates a single context wrapper from the host context and injects the concrete subclass
 * through the lazily built fragment component. getContext serves that wrapper, inflated views get
 * their own wrapper, and ViewModels come from Hilt's fragment factory wrapped around the
 * superclass one. The contextWrapper and injected fields are shared by both onAttach overloads, so
 * setup happens at most once per instance.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.AppUsagePermissionFragmentInjector;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt injection fragment. */
public abstract class Hilt_AppUsagePermissionFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Set only while null and never reset, so it stays bound to the first host it saw.
   */
  public ContextWrapper contextWrapper;

  /**
   * Flipped before injection starts, so later attaches, or an attach after a failed injection, do
   * not inject again.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // When hosted by an activity, androidx's onAttach(Context) calls onAttach(Activity) first, so
    // initContext and inject below may already have run; both guard against repeating.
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
    // A second attach must come from the activity found behind the existing wrapper; a different
    // activity instance makes checkState throw IllegalStateException with this message.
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
      // Reads the Hilt flag from the base context at the moment the wrapper is built; getContext
      // consults it later.
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, null is returned, the same as a plain Fragment
    // before attach or after detach.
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
    // Double-checked creation: the unsynchronized read serves the common case, and the second read
    // under componentLock prevents two threads from each building a manager.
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
   * Called by componentManager at most once, while holding componentLock.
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
    // The superclass factory becomes the delegate of Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive the context from FragmentComponentManager.c instead of the host's own.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * generatedComponent must return something that implements AppUsagePermissionFragmentInjector,
   * and this must really be an AppUsagePermissionFragment, or the cast fails with
   * ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AppUsagePermissionFragmentInjector) generatedComponent())
          .injectAppUsagePermissionFragment((AppUsagePermissionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
