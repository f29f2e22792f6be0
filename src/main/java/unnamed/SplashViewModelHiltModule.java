/*
 * Marker class whose AggregatedDeps annotation installs SplashViewModel's Hilt KeyModule into the
 * ActivityRetainedComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.teltelin.swagbucksmobile.viewmodel.SplashViewModel_HiltModules.KeyModule")
public class SplashViewModelHiltModule {}
