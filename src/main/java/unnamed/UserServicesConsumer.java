/*
 * A Hilt entry point generated with UserServices as its originating element; a service-scoped
 * component implements it, so accept is invoked on that component with the object.
 */
package unnamed;

import com.teltelin.swagbucksmobile.aidl.UserServices;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ServiceComponent;

/**
 * Receives a UserServices instance through accept; installed in ServiceComponent.
 */
@OriginatingElement(
    topLevelClass = UserServices.class
)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface UserServicesConsumer {
   void accept(UserServices value);
}
