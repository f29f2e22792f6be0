/*
 * Injects RememberActivity through Hilt once its context is ready. The constructor adds a
 * context-available listener that calls inject, which obtains the activity component from a lazily
 * created ActivityComponentManager and injects the concrete RememberActivity. The injected flag
 * keeps this to a single run, and view models go through Hilt's activity factory with the default
 * factory as fallback.
 */
package com.teltelin.swagbucksmobile.view.swago;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.RememberActivityComponent;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RememberActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation below hands other threads a fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_RememberActivity() {
    super();
    // The listener has to be added before onCreate dispatches the context-available event, so it
    // is registered during construction.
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
   * Fields are injected only when the context callback has fired during onCreate, so they are not
   * usable before that.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RememberActivityComponent) generatedComponent()).inject((RememberActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
