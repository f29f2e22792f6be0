/*
 * Hilt module installed in the singleton component that builds UserServices and
 * CustomAccessibilityService with their no-argument constructors. @Singleton makes Hilt return the
 * same instance to every injection point for the app's lifetime.
 */
package com.teltelin.swagbucksmobile.di

import com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService
import com.teltelin.swagbucksmobile.aidl.UserServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the app's services, one instance each (ServiceModule's factories).
 */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    @Singleton
    fun provideUserServices(): UserServices {
        return UserServices()
    }

    @Provides
    @Singleton
    fun provideCustomAccessibilityService(): CustomAccessibilityService {
        return CustomAccessibilityService()
    }
}
