/*
 * Injects SplashActivity through Hilt as soon as its context becomes available. The constructor
 * registers a listener that calls inject. inject fetches the activity component from a lazily
 * built, cached ActivityComponentManager and passes the concrete SplashActivity to it. The
 * injected flag limits this to one run per instance. View models are created through Hilt's
 * activity factory, which falls back to the default one.
 */
package com.teltelin.swagbucksmobile.view.splash;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SplashActivityComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a complete manager;
   * componentLock serialises creation.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SplashActivity() {
    super();
    // Registering here in the constructor means the listener is in place before onCreate, where
    // the context-available callback fires.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SplashActivityComponent) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
