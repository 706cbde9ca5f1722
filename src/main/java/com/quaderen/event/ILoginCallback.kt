/*
 * Callback invoked when a login completes.
 */
package com.quaderen.event

interface ILoginCallback {
    fun onLogin()
}
