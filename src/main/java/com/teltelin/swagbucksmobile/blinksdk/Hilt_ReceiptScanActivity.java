/*
 * Base for ReceiptScanActivity that injects its fields when the activity first receives a context,
 * not in a lifecycle callback. The constructor registers a listener that calls inject. inject
 * builds the activity component on demand under double-checked locking and injects once. The
 * default ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package com.teltelin.swagbucksmobile.blinksdk;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.ReceiptScanActivityInjector;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptScanActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Injects dependencies once a context is available to the activity.
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_ReceiptScanActivity() {
    super();
    // The listener is registered in the constructor so it is in place before the activity is
    // attached, which makes injection happen before onCreate code reads the fields.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for ViewModels that the Hilt factory does
    // not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and call, so the context listener and any direct caller together run
      // injection at most once.
      injected = true;
      ((ReceiptScanActivityInjector) generatedComponent()).injectReceiptScanActivity(
          (ReceiptScanActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
