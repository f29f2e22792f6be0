/*
 * Declares the method that Hilt's activity component implements to fill ViewAllStoresActivity's
 * injected fields. Hilt_ViewAllStoresActivity.inject casts its generated component to this type
 * and calls it.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's generated entry point through which the activity component injects ViewAllStoresActivity. */
@OriginatingElement(topLevelClass = ViewAllStoresActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewAllStoresActivity_GeneratedInjector {
    void injectViewAllStoresActivity(ViewAllStoresActivity viewAllStoresActivity);
}
