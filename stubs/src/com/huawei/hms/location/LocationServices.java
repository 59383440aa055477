package com.huawei.hms.location;

import android.app.Activity;

/** Stand-in for the location service's entry point (a device stand-in). */
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
