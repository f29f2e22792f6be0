package unnamed;

/**
 * Marker class whose annotation links the named injector to the activity component.
 */
@GeneratedComponentInfo(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity_GeneratedInjector")
public class SearchInputActivityEntryPoints {}
