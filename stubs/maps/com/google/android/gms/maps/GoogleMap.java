// Stand-in for Google Maps: writes the markers into the fragment's text view; no camera, no gestures.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    TextView markers;

    /**
     * Returns no Marker, unlike Google Maps, and the camera and gesture calls below do nothing.
     */
    public void addMarker(MarkerOptions options) {
        markers.append(options.title + " " + options.position.latitude + "," + options.position.longitude + "\n");
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public UiSettings getUiSettings() {
        return new UiSettings();
    }

    public static class CameraUpdate {
    }

    public static class UiSettings {
        public void setZoomGesturesEnabled(boolean enabled) {
        }
    }
}
