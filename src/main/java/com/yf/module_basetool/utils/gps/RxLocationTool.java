/*
 * Keeps at most one GPS update registration in two static fields, forwards fixes to a caller's
 * listener, reverse-geocodes a position to province and city, and shifts WGS-84 positions in two
 * steps. registerLocation always drops the previous registration first, so a failed call leaves
 * none, and updates run until unRegisterLocation is called. GPS84ToBD09 first applies the regional
 * shift from transformLat and transformLon, then a final rotation and offset.
 */
package com.yf.module_basetool.utils.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location updates from the GPS provider, the GPS84 (WGS-84) to BD09 conversion and reverse
 * geocoding.
 */
public class RxLocationTool {

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    private static final double PI = Math.PI;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * A and EE are used only to scale the regional shift from transform units into degrees; X_PI
     * drives the small terms of the second step.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * Both are set together only after a successful registration and cleared together, so either
     * both are null or both hold the live registration.
     */
    private static LocationManager locationManager;
    private static LocationListener locationListener;

    /**
     * Starts GPS updates to listener (after handing it the last known fix); false without a
     * location service or permission.
     */
    @SuppressLint("MissingPermission")
    public static boolean registerLocation(Context context, long minTime, long minDistance,
                                           final OnLocationChangeListener listener) {
        unRegisterLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Returns false with nothing registered, because the previous registration was already
        // removed above.
        if (manager == null || listener == null) {
            return false;
        }
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusChanged(provider, status, extras);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // The last known fix reaches the listener synchronously, before any update arrives. If
            // requestLocationUpdates then throws, the caller has still received that fix even
            // though the method returns false.
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                listener.getLastKnownLocation(last);
            }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, updates);
        } catch (SecurityException | IllegalArgumentException e) {
            return false;
        }
        locationManager = manager;
        locationListener = updates;
        return true;
    }

    public static void unRegisterLocation() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationManager = null;
        locationListener = null;
    }

    /** "province city" of the position, or "" when the geocoder finds none. */
    public static String getAdminAreaLocality(Context context, double latitude, double longitude) {
        try {
            // Asks for at most one address. The geocoder throws IOException when its service
            // cannot be reached and IllegalArgumentException for an out-of-range position.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String area = address.getAdminArea() == null ? "" : address.getAdminArea();
                String locality = address.getLocality() == null ? "" : address.getLocality();
                // trim drops the joining space when one part is missing: a province X with no city
                // gives "X".
                return (area + " " + locality).trim();
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder result
        }
        return "";
    }

    /** WGS-84 to Baidu BD09, through GCJ-02 (positions outside China stay unshifted). */
    public static GpsBean GPS84ToBD09(double longitude, double latitude) {
        double lat = latitude;
        double lon = longitude;
        // The regional shift applies only inside this longitude and latitude box; the second step
        // below runs for every input.
        if (lon >= 72.004 && lon <= 137.8347 && lat >= 0.8293 && lat <= 55.8271) {
            double dLat = transformLat(lon - 105.0, lat - 35.0);
            double dLon = transformLon(lon - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * PI;
            double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            double sqrtMagic = Math.sqrt(magic);
            // Turns the transform values into degree offsets, scaled through A, EE and the sine
            // and cosine of the latitude.
            lat += (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
            lon += (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        }
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        // Outside the box only this step acts: (0, 0) gives z 0, so latitude 0.006 and longitude
        // 0.0065. The bean takes latitude first.
        return new GpsBean(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * x and y are the longitude and latitude offsets from 105 and 35; abs keeps the square root
     * defined for x west of 105.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Uses the same offsets as transformLat with its own coefficients; the result becomes the
     * longitude shift.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
