package com.teltelin.swagbucksmobile.view.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt's generated entry point through which the activity component injects SearchInputActivity. */
@OriginatingElement(topLevelClass = SearchInputActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchInputActivity_GeneratedInjector {
    void injectSearchInputActivity(SearchInputActivity searchInputActivity);
}
