/*
 * Immutable value describing one pickup: its identifier, place, state, time of the last server
 * request and string attributes. It moves between components as a Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them: identifier, place
 * identifier, state, time, then the map size and key/value pairs. PickupBuilder supplies defaults,
 * rejects missing identifiers and wraps the attributes in a read-only view. equals and hashCode
 * cover all five fields.
 */
package com.ralrelix.android;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralrelix.proguard.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Containment class for {@link Pickup} state.
 */
public class Pickup implements Keep, Parcelable {
    /**
     * Android uses this to rebuild instances from a parcel; it delegates to the parcel
     * constructor.
     */
    public static final Creator<Pickup> CREATOR = new Creator<Pickup>() {
        @Override
        public Pickup createFromParcel(Parcel in) {
            return new Pickup(in);
        }

        @Override
        public Pickup[] newArray(int size) {
            return new Pickup[size];
        }
    };
    private final Map<String, String> attributes;
    private final String identifier;
    private final String placeIdentifier;
    private final State state;
    private final long timeOfLastServerRequest;

    /**
     * Reads in the order written by writeToParcel; changing one side without the other misreads
     * every later field.
     */
    public Pickup(Parcel in) {
        this.identifier = in.readString();
        this.placeIdentifier = in.readString();
        this.state = (State) in.readValue(State.class.getClassLoader());
        this.timeOfLastServerRequest = in.readLong();

        // Read the map
        int mapSize = in.readInt();
        // A map read from a parcel is a plain HashMap, so it stays mutable, unlike the read-only
        // map a builder produces.
        this.attributes = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.attributes.put(key, value);
        }
    }

    /**
     * Stores the given map as is, without copying or wrapping it.
     */
    public Pickup(final Map<String, String> attributes, final String identifier, String placeIdentifier, final State state, long timeOfLastServerRequest) {
        this.attributes = attributes;
        this.identifier = identifier;
        this.placeIdentifier = placeIdentifier;
        this.state = state;
        this.timeOfLastServerRequest = timeOfLastServerRequest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Pickup pickup = (Pickup) o;

        // Compares the raw timestamp rather than the elapsed time, so two equal pickups stay equal
        // as time passes.
        if (timeOfLastServerRequest != pickup.timeOfLastServerRequest) {
            return false;
        }
        if (attributes != null ? !attributes.equals(pickup.attributes) : pickup.attributes != null) {
            return false;
        }
        if (identifier != null ? !identifier.equals(pickup.identifier) : pickup.identifier != null) {
            return false;
        }
        if (placeIdentifier != null ? !placeIdentifier.equals(pickup.placeIdentifier) : pickup.placeIdentifier != null) {
            return false;
        }

        return state == pickup.state;

    }

    /**
     * Lookup-map for attributes supplied by the {@link Pickup}'s details
     *
     * @return <code>Map</code> of user-specified attributes
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /**
     * @return identifier assigned to the {@link Pickup}
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * @return identifier of the place this {@link Pickup} belongs to
     */
    public String getPlaceIdentifier() {
        return placeIdentifier;
    }

    /**
     * @return current state of the {@link Pickup}
     */
    public State getState() {
        return state;
    }

    /**
     * Time elapsed since the last server request for this Pickup.
     *
     * @return Milliseconds since the last server request, or 0 if there was none
     */
    public long getTimeSinceLastDesync() {
        // A zero timestamp means no request was made; otherwise, for example, a request at 1000
        // read at 4000 returns 3000.
        if (timeOfLastServerRequest == 0) {
            return 0L;
        }

        return System.currentTimeMillis() - timeOfLastServerRequest;
    }

    @Override
    public int hashCode() {
        int result = attributes != null ? attributes.hashCode() : 0;
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (placeIdentifier != null ? placeIdentifier.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, the same
        // scheme Long.hashCode uses.
        result = 31 * result + (int) (timeOfLastServerRequest ^ (timeOfLastServerRequest >>> 32));
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes the elapsed time, so the text changes between calls even though the object does
        // not.
        return "Pickup [identifier=" + identifier +
            ", placeIdentifier=" + placeIdentifier +
            ", state=" + state +
            ", timeSinceLastDesync=" + getTimeSinceLastDesync() +
            ", attributes=" + attributes +
            "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.placeIdentifier);
        dest.writeValue(this.state);
        dest.writeLong(this.timeOfLastServerRequest);

        // Write the Map
        dest.writeInt(this.attributes.size());
        for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Defines the state portion of the Pickup.
     */
    public enum State {
        OPEN,
        ON_THE_WAY,
        ARRIVED,
        AWAITING,
        ARRIVAL_CONFIRMED,
        CANCELLED,
        COMPLETED
    }

    public static class PickupBuilder {
        private Map<String, String> attributes = Collections.emptyMap();
        private String identifier;
        private String placeIdentifier;
        /**
         * A builder that is never given a state produces an OPEN pickup.
         */
        private State state = State.OPEN;
        private long timeOfLastServerRequest = 0L;

        public PickupBuilder attributes(final Map<String, String> attributes) {
            this.attributes = attributes;
            return this;
        }

        public Pickup build() {
            // build throws NullPointerException when identifier or place identifier was never set,
            // or when state was set to null.
            Objects.requireNonNull(identifier);
            Objects.requireNonNull(placeIdentifier);
            Objects.requireNonNull(state);

            // The view is read-only but wraps the caller's map, so later changes to that map are
            // still visible through getAttributes.
            return new Pickup(Collections.unmodifiableMap(attributes), identifier, placeIdentifier, state, timeOfLastServerRequest);
        }

        public PickupBuilder identifier(final String identifier) {
            this.identifier = identifier;
            return this;
        }

        public PickupBuilder placeIdentifier(final String placeIdentifier) {
            this.placeIdentifier = placeIdentifier;
            return this;
        }

        public PickupBuilder state(final State state) {
            this.state = state;
            return this;
        }

        /**
         * The boxed argument is unboxed on assignment, so passing null throws
         * NullPointerException.
         */
        public PickupBuilder timeOfLastServerRequest(final Long timeOfLastServerRequest) {
            this.timeOfLastServerRequest = timeOfLastServerRequest;
            return this;
        }
    }
}
