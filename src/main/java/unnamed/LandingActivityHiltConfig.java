package unnamed;

/**
 * Registers the landing activity's generated injector as an entry point of the activity component.
 */
@ComponentInstall(
   components =
       {
           "dagger.hilt.android.components.ActivityComponent"
       },
   entryPoints =
       {
           "com.teltelin.swagbucksmobile.view.welcome.LandingActivity_GeneratedInjector"
       }
)

public class LandingActivityHiltConfig {}
