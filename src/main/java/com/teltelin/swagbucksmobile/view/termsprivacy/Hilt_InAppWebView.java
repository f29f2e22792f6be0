/*
 * Injects InAppWebView through Hilt once the activity's context becomes available. The constructor
 * registers a listener that triggers inject. inject resolves the activity component through an
 * ActivityComponentManager built once under componentLock and injects the concrete InAppWebView.
 * The injected flag ensures injection happens only once, and view models come from Hilt's activity
 * factory with the default factory as fallback.
 */
package com.teltelin.swagbucksmobile.view.termsprivacy;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.teltelin.swagbucksmobile.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.InAppWebViewComponent;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InAppWebView extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lazy double-checked creation in componentManager never hands out a partially
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_InAppWebView() {
    super();
    // The listener must be in place before onCreate fires the context-available callback, so it is
    // added here during construction.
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
   * Runs from that callback, so injected fields are not usable before onCreate has dispatched it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InAppWebViewComponent) generatedComponent()).inject((InAppWebView) UnsafeCasts.unsafeCast(this));
    }
  }
}
