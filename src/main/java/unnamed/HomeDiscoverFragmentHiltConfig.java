package unnamed;

/**
 * Registers the fragment's generated injector as an entry point of the fragment component.
 */
@ComponentInstall(
   components =
       {
           "dagger.hilt.android.components.FragmentComponent"
       },
   entryPoints =
       {
           "com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment_GeneratedInjector"
       }
)

public class HomeDiscoverFragmentHiltConfig {}
