// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.android;

import java.util.UUID;

/** A stay at a place: from arrival to departure (0 while the device is still there). */
public class Visit {
    private final String visitID = UUID.randomUUID().toString();
    private final Place place;
    private final long arrivalTimeInMillis;
    private final long departureTimeInMillis;

    public Visit(Place place, long arrivalTimeInMillis, long departureTimeInMillis) {
        this.place = place;
        this.arrivalTimeInMillis = arrivalTimeInMillis;
        this.departureTimeInMillis = departureTimeInMillis;
    }

    public String getVisitID() {
        return visitID;
    }

    public Place getPlace() {
        return place;
    }

    public long getArrivalTimeInMillis() {
        return arrivalTimeInMillis;
    }

    public long getDepartureTimeInMillis() {
        return departureTimeInMillis;
    }

    /** Time spent at the place, up to now while the visit goes on. */
    public long getDwellTimeInMillis() {
        long end = departureTimeInMillis > 0 ? departureTimeInMillis : System.currentTimeMillis();
        return end - arrivalTimeInMillis;
    }
}
