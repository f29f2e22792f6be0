// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes call. See README, "Stand-ins".
package com.ralrelix.internal.orders;

import android.os.Parcel;
import android.os.Parcelable;
import com.ralrelix.android.Pickup;
import java.util.HashMap;
import java.util.Map;

/** The SDK's own record of a pickup: the app's Pickup plus whether the server has its latest state. */
public class InternalPickup implements Parcelable {
    public static final Creator<InternalPickup> CREATOR = new Creator<InternalPickup>() {
        @Override
        public InternalPickup createFromParcel(Parcel in) {
            return new InternalPickup(in);
        }

        @Override
        public InternalPickup[] newArray(int size) {
            return new InternalPickup[size];
        }
    };

    private final String pickupUuid;
    private final String placeIdentifier;
    private final Pickup.State state;
    private final Map<String, String> attributes;
    private final long timeOfLastServerRequest;
    private final boolean serverInSync;

    public InternalPickup(String pickupUuid, String placeIdentifier, Pickup.State state, Map<String, String> attributes,
                          long timeOfLastServerRequest, boolean serverInSync) {
        this.pickupUuid = pickupUuid;
        this.placeIdentifier = placeIdentifier;
        this.state = state;
        this.attributes = attributes;
        this.timeOfLastServerRequest = timeOfLastServerRequest;
        this.serverInSync = serverInSync;
    }

    protected InternalPickup(Parcel in) {
        pickupUuid = in.readString();
        placeIdentifier = in.readString();
        state = Pickup.State.valueOf(in.readString());
        timeOfLastServerRequest = in.readLong();
        serverInSync = in.readInt() != 0;
        attributes = new HashMap<>();
        in.readMap(attributes, String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pickupUuid);
        dest.writeString(placeIdentifier);
        dest.writeString(state.name());
        dest.writeLong(timeOfLastServerRequest);
        dest.writeInt(serverInSync ? 1 : 0);
        dest.writeMap(attributes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPickupUuid() {
        return pickupUuid;
    }

    public String getPlaceIdentifier() {
        return placeIdentifier;
    }

    public Pickup.State getState() {
        return state;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public long getTimeOfLastServerRequest() {
        return timeOfLastServerRequest;
    }

    public boolean isServerInSync() {
        return serverInSync;
    }

    /** A completed or cancelled pickup changes no more. */
    public boolean isClosed() {
        return state == Pickup.State.COMPLETED || state == Pickup.State.CANCELLED;
    }
}
