// Stand-in for AMap's AMap (com.amap.api.maps), the map controller of the AMap 3D map SDK, whose real map needs
// native GL libraries and AMap's tile servers, neither of which exists here. The app only takes the controller
// from its MapView (the screen that would use it more is marked as dropped, "暂时废弃"), so it has no members.
package com.amap.api.maps

class AMap internal constructor()
