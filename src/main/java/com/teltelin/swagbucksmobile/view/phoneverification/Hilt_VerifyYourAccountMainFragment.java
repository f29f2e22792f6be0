package com.teltelin.swagbucksmobile.view.phoneverification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.ShopBaseFragment;

import unnamed.Lw;
import unnamed.O51;
import unnamed.Qo0;
import unnamed.Tu0;
import unnamed.VerifyYourAccountMainFragmentInjector;
import unnamed.aX;
import unnamed.oE1;
import unnamed.rC2;
import unnamed.zp0;

/** Hilt injection fragment. */
public abstract class Hilt_VerifyYourAccountMainFragment
    extends ShopBaseFragment implements Tu0 {

  /**
   * Set on first initContext and kept, even across a later reattach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Prevents double injection when both onAttach overloads run.
   */
  public boolean injected = false;

  @Override
  @Lw
  public void onAttach(Context context) {
    // super.onAttach must precede initContext, which needs a non-null super.getContext().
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
    // Accepts only a first attach or a reattach to the activity the wrapper already derives from.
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
      // Recorded once with the wrapper and later decides whether getContext returns null.
      hasHiltContext = zp0.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host and hasHiltContext false, callers get null instead of a wrapper.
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
    // Double-checked locking. The volatile field makes the published manager visible to all
    // threads.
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
    // Wraps the superclass factory through aX.b rather than replacing it.
    return aX.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(Qo0.c(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a failure is not retried and repeated calls are no-ops.
      injected = true;
      ((VerifyYourAccountMainFragmentInjector) generatedComponent())
          .injectVerifyYourAccountMainFragment((VerifyYourAccountMainFragment) rC2.a(this));
    }
  }
}
