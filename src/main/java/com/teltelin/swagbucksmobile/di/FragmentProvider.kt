/*
 * Hilt module in the singleton component that binds the HomeDiscoverFragment companion object so
 * it can be injected as a singleton.
 */
package com.teltelin.swagbucksmobile.di

import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FragmentProvider {

    @Provides
    @Singleton
    fun contributeHomeDiscoverFragment(): HomeDiscoverFragment.Companion {
        // The companion object is already a single instance, so this returns it rather than
        // creating anything.
        return HomeDiscoverFragment.Companion
    }


}
