// Stand-in for Google Maps, which needs Google Play services: no tiles, the view lists the markers as text.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a plain TextView, whereas Google Maps returns a view that draws the map.
        return map.markers = new TextView(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        map.markers.post(() -> callback.onMapReady(map));
    }
}
