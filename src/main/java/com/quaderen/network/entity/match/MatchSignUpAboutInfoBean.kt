/*
 * Bundles the selectable sign-up teams with the fee and enrollJson strings.
 */
package com.quaderen.network.entity.match

class MatchSignUpAboutInfoBean(
    val team: ArrayList<MatchSignUpTeamListBean>,
    val fee: String,
    val enrollJson: String
)
