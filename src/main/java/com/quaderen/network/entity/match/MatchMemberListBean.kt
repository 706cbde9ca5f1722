/*
 * Mutable name, value and json entry; inputValue defaults to an empty string.
 */
package com.quaderen.network.entity.match

data class MatchMemberListBean(
    var name: String,
    var value: String,
    var json: String,
    var inputValue: String = ""
)
