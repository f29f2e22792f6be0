package unnamed;

/**
 * Links the service component to its builder so Hilt can create it.
 */
@BuilderFor(builder = "dagger.hilt.android.internal.builders.ServiceComponentBuilder")
public class ServiceComponentBuilderConfig {
}
