// Stand-in for vivo push's IPushActionListener (com.vivo.push), which no registry here serves.
package com.vivo.push

fun interface IPushActionListener {
    fun onStateChanged(state: Int)
}
