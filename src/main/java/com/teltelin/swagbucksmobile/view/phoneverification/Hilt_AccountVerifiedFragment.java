package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.AccountVerifiedFragmentInjector;
import unnamed.Lw;
import unnamed.O51;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_AccountVerifiedFragment extends BaseFragment
    implements Tu0 {

  public ContextWrapper contextWrapper;

  /**
   * Keeps inject() idempotent, since both onAttach overloads may reach it for one attach.
   */
  public boolean injected = false;

  @Override
  @Lw
  public void onAttach(Context context) {
    // Order matters: super.onAttach sets the host that initContext reads through
    // super.getContext().
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  @Lw
  @O51
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    // Only the first activity ever wraps the context, and reattaching elsewhere trips this check.
    oE1.d(contextWrapper == null
        || Qo0.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = Qo0.b(super.getContext(), this);
      hasHiltContext = zp0.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null result tells callers the fragment has no usable context.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public boolean hasHiltContext;

  public volatile Qo0 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Qo0 componentManager() {
    // The fast path skips the lock once the volatile field is set.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Qo0 createComponentManager() {
    return new Qo0(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return aX.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the original inflater untouched and swaps only its context.
    return inflater.cloneInContext(Qo0.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so re-entrant calls from injected code return immediately.
      injected = true;
      ((AccountVerifiedFragmentInjector) generatedComponent())
          .injectAccountVerifiedFragment((AccountVerifiedFragment) rC2.a(this));
    }
  }
}
