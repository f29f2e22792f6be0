/*
 * A serializable snapshot of a device position (coordinates, accuracy, altitude, time, speed and
 * bearing), converted to and from android.location.Location. Defaults stand in until a constructor
 * or a setter fills in real values. Two instances count as equal when their latitude and longitude
 * each agree within 1e-6, which is why hashCode returns one constant.
 */
package com.nortafen.m2m.internal.data;

import android.location.Location;

import com.nortafen.m2m.internal.log.Log;

import java.io.Serializable;
import java.util.Date;

public class UserLocation implements Serializable {
    private static final long serialVersionUID = 20170821180213L;
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    /**
     * Both defaults of 100000 stay in place unless a constructor or setter replaces them.
     */
    private Double accuracy = 100000.0;
    private Double altitude = 100000.0;
    private Long timestamp = 0L;
    private Float speed = 0.0F;
    private Float bearing = 0.0F;
    private Date date = new Date();

    public UserLocation() {

    }

    /**
     * Copies every field from the platform Location; the float accuracy is widened to double, and
     * the date is built from the fix time rather than the current clock.
     */
    public UserLocation(final Location location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        accuracy = (double) location.getAccuracy();
        altitude = location.getAltitude();
        timestamp = location.getTime();
        bearing = location.getBearing();
        speed = location.getSpeed();
        date = new Date(location.getTime());

    }

    /**
     * Copies field by field. The Date object is shared with the source, not duplicated. When the
     * argument is null, an error is logged and the defaults stay in place.
     */
    public UserLocation(final UserLocation userLocation) {
        if (userLocation != null) {
            longitude = userLocation.longitude;
            latitude = userLocation.latitude;
            altitude = userLocation.altitude;
            accuracy = userLocation.accuracy;
            date = userLocation.date;
            timestamp = userLocation.timestamp;
            speed = userLocation.speed;
            bearing = userLocation.bearing;

        } else {
            Log.LOCATION.error("IMLOCATION", "UserLocation is null");
        }

    }


    public Double getAccuracy() {
        return accuracy;
    }

    public Double getAltitude() {
        return altitude;
    }

    public Float getBearing() {
        return bearing;
    }

    public Date getDate() {
        return date;
    }

    public Double getLatitude() {
        return latitude;
    }

    @Override
    public boolean equals(final Object o) {
        if (null == o) {
            return false;
        }

        if (o instanceof UserLocation) {
            final UserLocation otherLocation = (UserLocation) o;
            final Double otherLongitude = otherLocation.getLongitude();
            final Double otherLatitude = otherLocation.getLatitude();

            // Compares coordinates only; accuracy, time and the other fields are ignored. For
            // example, 10.0 and 10.0000005 differ by 5e-7 and count as equal.
            return ((longitude != null) && (Math.abs(otherLongitude - longitude) < 1.0e-6) && (latitude != null) && (Math.abs(otherLatitude - latitude) < 1.0e-6));
        }

        return false;
    }

    /**
     * equals matches coordinates within a tolerance, so no coordinate-derived hash can keep equal
     * objects in the same bucket; a constant keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Builds a Location from the stored fields. Accuracy is narrowed back to float, and time comes
     * from timestamp, not from date, so the two can differ after setDate.
     */
    public Location toLocation() {
        final Location location = new Location("inMarket GeoFencing");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setAccuracy(accuracy.floatValue());
        location.setAltitude(altitude);
        location.setTime(timestamp);
        location.setBearing(bearing);
        location.setSpeed(speed);

        return location;
    }


    public Double getLongitude() {
        return longitude;
    }

    public Float getSpeed() {
        return speed;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(Double altitude) {
        this.altitude = altitude;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Accuracy and timestamp are printed alongside date, while altitude, speed and bearing are
        // left out.
        return "lat/lon:" + latitude + "," + longitude + ";" + "acc:" + accuracy + ";" + "time:" + timestamp + ";" + "datetime:" + date;
    }
}
