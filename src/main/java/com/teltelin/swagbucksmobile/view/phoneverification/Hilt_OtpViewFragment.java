package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseFragment;

import unnamed.Lw;
import unnamed.O51;
import unnamed.OtpViewFragmentInjector;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_OtpViewFragment extends BaseFragment
    implements Tu0 {

  public ContextWrapper contextWrapper;

  /**
   * Guards inject() so the second onAttach overload does not inject again.
   */
  public boolean injected = false;

  @Override
  @Lw
  public void onAttach(Context context) {
    // super.onAttach first, so super.getContext() is non-null when initContext wraps it.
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
    // The wrapper is never rebuilt, so a different activity on reattach must fail this check.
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
    // Returns null only while detached and hasHiltContext is false; otherwise the wrapper is
    // returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public boolean hasHiltContext;

  public volatile Qo0 componentManager;

  /**
   * A dedicated lock that only guards creation of componentManager.
   */
  public final Object componentLock = new Object();

  @Override
  public final Qo0 componentManager() {
    // Once set, the volatile read returns without locking.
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
    // Views inflated here get the context from Qo0.c, not the host's own.
    return inflater.cloneInContext(Qo0.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set first, so a throwing or re-entrant injection is skipped afterwards.
      injected = true;
      ((OtpViewFragmentInjector) generatedComponent())
          .injectOtpViewFragment((OtpViewFragment) rC2.a(this));
    }
  }
}
