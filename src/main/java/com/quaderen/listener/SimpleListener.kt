/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package com.quaderen.listener

interface SimpleListener {
    fun onResult()
}
