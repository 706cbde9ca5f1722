/*
 * Leaf level of the id and name tree: it has an id and a name and no further children.
 */
package com.quaderen.network.entity.login

data class ChildrenX(
    val id: String,
    val name: String
)
