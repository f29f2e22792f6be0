package com.teltelin.swagbucksmobile.view.gdpr;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's generated base for GDPRActivity (the Hilt plugin writes it; the first commit holds none).
 * Base for this activity. Injection runs once, from a listener that fires when the context becomes
 * available, so injected fields are set before later lifecycle code reads them.
 */
public abstract class Hilt_GDPRActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_GDPRActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener exists before the context is made available.
    // Adding it later could miss that single callback.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field and the lock ensure the manager is created at
    // most once and every thread sees the same instance.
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
    // The flag is set before the call, so a repeated callback cannot inject twice.
    if (!injected) {
      injected = true;
      ((GDPRActivity_GeneratedInjector) generatedComponent()).injectGDPRActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
