// Stand-in for Google Analytics' GoogleAnalytics: one instance per process that hands out
// trackers which keep their hits in memory and send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Returns a new tracker for the given property; callers cache it. */
    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
