// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes call. See README, "Stand-ins".
package com.ralrelix.sdk.orders;

import com.ralrelix.android.Pickup;
import com.ralrelix.internal.orders.InternalPickup;

/** The app's view of the SDK's pickup record. */
public final class PickupMapper {
    private PickupMapper() {
    }

    public static Pickup toPickup(InternalPickup pickup) {
        return new Pickup.PickupBuilder()
                .identifier(pickup.getPickupUuid())
                .placeIdentifier(pickup.getPlaceIdentifier())
                .state(pickup.getState())
                .attributes(pickup.getAttributes())
                .timeOfLastServerRequest(pickup.getTimeOfLastServerRequest())
                .build();
    }
}
