/*
 * Holds the base URL that the Retrofit builders read, plus a certificate file name.
 */
package com.quaderen.network

object NetConstant {
    @JvmField
    var BASE_URL = "https://t.api.example"

    const val SSL_NAME = "4048259__lingquwork.com.pem"
}
