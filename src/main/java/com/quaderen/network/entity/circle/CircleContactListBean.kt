/*
 * Contact entry with all String fields; it implements Serializable so it can go into an Intent or
 * Bundle extra, and only relationType can be changed.
 */
package com.quaderen.network.entity.circle

import java.io.Serializable

data class CircleContactListBean(
    val relationName  : String,
    val cityName  : String,
    val distance  : String,
    val areaName  : String,
    val id  : String,
    val beginTime  : String,
    val relationPic  : String,
    var relationType  : String
) : Serializable
