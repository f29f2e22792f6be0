package unnamed;

/**
 * Installs the networking module into the singleton component, so its bindings are app-wide.
 */
@ComponentInstall(
   components =
       {
           "dagger.hilt.components.SingletonComponent"
       },
   modules =
       {
           "com.teltelin.modules.networking.di.NetworkingModule"
       }
)

public class NetworkingHiltConfig {}
