/*
 * Middle level of the id and name tree, holding the ChildrenX entries that sit beneath one
 * AddressListBeanItem.
 */
package com.quaderen.network.entity.login

data class Children(
    val children: List<ChildrenX>,
    val id: String,
    val name: String
)
