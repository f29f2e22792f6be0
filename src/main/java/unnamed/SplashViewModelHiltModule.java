package unnamed;

/**
 * Marker class whose annotation registers the named key module with the retained component.
 */
@GeneratedComponentInfo(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.teltelin.swagbucksmobile.viewmodel.SplashViewModel_HiltModules.KeyModule")
public class SplashViewModelHiltModule {}
