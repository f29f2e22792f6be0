package unnamed;

import com.teltelin.swagbucksmobile.aidl.UserServices;

/**
 * Receives a UserServices instance through accept; installed in TargetComponent.
 */
@OriginClass(
    topLevelClass = UserServices.class
)
@InstalledIn(TargetComponent.class)
@EntryPointMarker
public interface UserServicesConsumer {
   void accept(UserServices value);
}
