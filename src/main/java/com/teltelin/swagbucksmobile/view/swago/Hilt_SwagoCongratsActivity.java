/*
 * Injects SwagoCongratsActivity through Hilt once its context becomes available. The constructor
 * registers a listener whose callback runs inject. inject pulls the activity component from a
 * lazily built ActivityComponentManager and calls injectSwagoCongratsActivity with the concrete
 * activity. The injected flag stops repeat injection, and view models are obtained through Hilt's
 * activity factory with the default factory behind it.
 */
package com.teltelin.swagbucksmobile.view.swago;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.SwagoCongratsActivityComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SwagoCongratsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes the manager only after it
   * is fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SwagoCongratsActivity() {
    super();
    // Registering in the constructor makes sure the listener exists before onCreate sends the
    // context-available event.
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

  /**
   * Injected members become usable only after that event has fired, since this method runs from
   * it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SwagoCongratsActivityComponent) generatedComponent()).injectSwagoCongratsActivity((SwagoCongratsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
