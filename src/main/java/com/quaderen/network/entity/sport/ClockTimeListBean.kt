/*
 * One clock-in time slot for day and challenge lists; only its status is mutable.
 */
package com.quaderen.network.entity.sport

data class ClockTimeListBean(

    val id: String ,
    val clockTime: String ,
    var clockStatus: String ,
    val dayClockFlag: String
)
