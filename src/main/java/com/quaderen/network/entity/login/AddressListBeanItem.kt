/*
 * Top level of a three-level id and name tree: each item nests Children, which in turn nest
 * ChildrenX.
 */
package com.quaderen.network.entity.login

data class AddressListBeanItem(
    val children: List<Children>,
    val id: String,
    val name: String
)
