/*
 * Holds a fixed latitude and longitude pair; the constructor takes latitude first, the reverse of
 * GPS84ToBD09's parameter order.
 */
package com.yf.module_basetool.utils.gps;

/**
 * A position in degrees.
 */
public class GpsBean {

    private final double latitude;
    private final double longitude;

    public GpsBean(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
