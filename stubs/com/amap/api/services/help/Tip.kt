// Stand-in for AMap's Tip (com.amap.api.services.help, AMap search SDK): one input suggestion (a place's name,
// address and position; point is null for suggestions that are not a place).
package com.amap.api.services.help

import com.amap.api.services.core.LatLonPoint

class Tip(val name: String, val address: String, val point: LatLonPoint?)
