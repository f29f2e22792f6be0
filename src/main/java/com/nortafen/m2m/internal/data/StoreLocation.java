/*
 * A serializable record of a store's position, radius, id and chain name, built by chained
 * setters. Its equals treats two locations as the same when the coordinates agree within 1e-6, and
 * for StoreLocation also compares radius and id; a UserLocation is compared on coordinates alone.
 */
package com.nortafen.m2m.internal.data;

import java.io.Serializable;

public class StoreLocation implements Serializable {
    private static final long serialVersionUID = 20180330202700L;
    private String chainName = null;
    private Long locationId = -1L;
    private Double latitude = 0.0;
    private Double longitude = 0.0;
    private Integer radius = 0;

    public String getChainName() {
        return chainName;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Unboxes the Long field, so a null id set through setLocationId throws NullPointerException
     * here.
     */
    public long getLocationId() {
        return locationId;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public boolean equals(final Object o) {
        if (null == o) {
            return false;
        }

        // Compares a UserLocation on latitude and longitude alone; radius and id play no part.
        if (o instanceof UserLocation) {
            final UserLocation otherLocation = (UserLocation) o;
            final Double otherLongitude = otherLocation.getLongitude();
            final Double otherLatitude = otherLocation.getLatitude();

            return ((longitude != null) && (Math.abs(otherLongitude - longitude) < 1.0e-6) && (latitude != null) && (Math.abs(otherLatitude - latitude) < 1.0e-6));
        } else if (o instanceof StoreLocation) {
            final StoreLocation otherLocation = (StoreLocation) o;

            // For example, latitudes 40.0000001 and 40.0000008 differ by 7e-7, which is below
            // 1e-6, so they match when longitude, radius and locationId match as well.
            return ((longitude != null) && (Math.abs(otherLocation.getLongitude() - longitude) < 1.0e-6) && (latitude != null) && (Math.abs(otherLocation.getLatitude() - latitude) < 1.0e-6) && (radius == otherLocation.getRadius()) && (locationId == otherLocation.getLocationId()));
        }

        return false;
    }

    public StoreLocation setChainName(final String chainName) {
        this.chainName = chainName;
        return this;
    }

    public StoreLocation setLatitude(final Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public StoreLocation setLocationId(final Long locationId) {
        this.locationId = locationId;
        return this;
    }

    @Override
    public int hashCode() {
        // Coordinates are left out because equals compares them within a tolerance.
        return radius.hashCode() ^ locationId.hashCode();
    }

    public StoreLocation setLongitude(final Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public StoreLocation setRadius(final int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public String toString() {
        // Builds a JSON-like string; chainName is quoted even when null, which prints as "null".
        return "storeLocation:" + "{" + "locationId:" + locationId + "," + "chainName:" + "\"" + chainName + "\"," + "latLon:" + "\"" + latitude + "," + longitude + "\"," + "radius:" + radius + "}";
    }
}
