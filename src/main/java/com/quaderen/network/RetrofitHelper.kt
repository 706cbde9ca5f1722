/*
 * Builds two Retrofit implementations of Apis as soon as the object is first loaded. One decodes
 * response bodies with Gson. The other uses the scalars converter, so bodies come back as plain
 * strings. Both use the same base URL, RxJava2 call adapter, 20-second timeouts,
 * connection-failure retry and header interceptor, but each gets its own OkHttpClient. Because
 * both services are built during object initialization, NetConstant.BASE_URL must already hold its
 * final value before RetrofitHelper is first accessed.
 */
package com.quaderen.network

import com.quaderen.network.api.Apis
import com.quaderen.network.interceptor.InterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitHelper {
    private const val DEFAULT_CONNECT_TIME = 20L
    private const val DEFAULT_WRITE_TIME_OUT = 20L
    private const val DEFAULT_READ_TIME_OUT = 20L
    private const val SSL_FILE_NAME = "4048259__lingquwork.com.pem"

    private var mRetrofitClient: Retrofit? = null

    /**
     * Property initializers run top to bottom, so create() runs before createScalars(). Java
     * callers can read this field directly or go through getMApiService().
     */
    @JvmField val mApiService: Apis = create()

    fun getMApiService(): Apis {
        return mApiService
    }

    private val mApiServiceSingleStr: Apis = createScalars()

    fun getMApiServiceSingleStr(): Apis {
        return mApiServiceSingleStr
    }

    private fun create(): Apis {
        val retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(NetConstant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(Apis::class.java)
    }

    // Service whose responses are delivered as plain strings
    private fun createScalars(): Apis {
        val retrofit = Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(NetConstant.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(Apis::class.java)
    }

    /**
     * This is called once per service, so the Gson and scalars services never share a client
     * instance.
     */
    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_WRITE_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(InterceptorUtil.headerInterceptor())
            .build()

    }

}
