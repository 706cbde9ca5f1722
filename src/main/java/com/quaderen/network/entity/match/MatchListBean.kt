/*
 * Read-only data holder whose fields describe one listed match.
 */
package com.quaderen.network.entity.match

/**
 * All twelve fields, times, distance and fee included, are plain Strings, so callers must parse
 * them before comparing.
 */
data class MatchListBean(val id: String, val name: String, val eventId: String,
                         val coverUrl: String, val startTime: String,
                         val cityName: String, val regionName: String,
                         val distance: String, val sponsor: String,
                         val fee: String, val feeType: String, val number: String)
