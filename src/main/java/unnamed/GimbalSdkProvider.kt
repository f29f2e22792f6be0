package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the app's Gimbal parts (GimbalSdk's four roles) to the component: each role is served by
 * the app's own implementation of it.
 */
@Module
@InstallIn(SingletonComponent::class)
class GimbalSdkProvider {

    @Provides
    fun provideAppInitializer(appInitializer: AppInitializerImpl): GimbalSdk.AppInitializer = appInitializer

    @Provides
    fun provideContextHandler(contextHandler: ContextHandlerImpl): GimbalSdk.ContextHandler = contextHandler

    @Provides
    fun providePreferenceHandler(preferenceHandler: PreferenceHandlerImpl): GimbalSdk.PreferenceHandler = preferenceHandler

    @Provides
    fun provideHomeHandler(homeHandler: HomeHandlerImpl): GimbalSdk.HomeHandler = homeHandler
}
