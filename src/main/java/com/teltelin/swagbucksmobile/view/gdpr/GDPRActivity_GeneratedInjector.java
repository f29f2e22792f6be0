package com.teltelin.swagbucksmobile.view.gdpr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's generated entry point through which the activity component injects GDPRActivity. */
@OriginatingElement(topLevelClass = GDPRActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GDPRActivity_GeneratedInjector {
    void injectGDPRActivity(GDPRActivity gDPRActivity);
}
