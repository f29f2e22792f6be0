/*
 * Registers a networking Dagger module with Hilt's SingletonComponent, so its bindings are scoped
 * to the application.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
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
