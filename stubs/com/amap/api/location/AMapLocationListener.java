// Stand-in for AMap's AMapLocationListener (com.amap.api.location, AMap location SDK). Java, as in the SDK, so
// that it can be implemented with a nullable or a non-null AMapLocation.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
