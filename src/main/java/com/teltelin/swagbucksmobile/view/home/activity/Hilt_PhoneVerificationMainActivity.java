/*
 * Supplies PhoneVerificationMainActivity's dependencies from Hilt's activity component. A listener
 * registered by the constructor calls inject() when the context appears. inject() looks up the
 * component through the lazily built ActivityComponentManager, casts it to
 * PhoneVerificationMainActivity_GeneratedInjector and injects this object. The injected flag keeps
 * it to one pass.
 */
package com.teltelin.swagbucksmobile.view.home.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt injection activity. */
public abstract class Hilt_PhoneVerificationMainActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {

  public Hilt_PhoneVerificationMainActivity() {
    addContextListener();
  }

  private void addContextListener() {
    // Injection waits for this callback because the activity has no usable context while it is
    // being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer test skips locking after the first creation. The inner test under componentLock
    // makes sure that two threads finding null still produce a single manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited default factory is handed to Hilt, which wraps it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;

  public void inject() {
    // Marking first makes repeat calls no-ops. The cast throws ClassCastException unless this is a
    // PhoneVerificationMainActivity.
    if (!injected) {
      injected = true;
      ((PhoneVerificationMainActivity_GeneratedInjector) generatedComponent())
          .injectPhoneVerificationMainActivity((PhoneVerificationMainActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
