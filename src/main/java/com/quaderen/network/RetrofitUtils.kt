/*
 * Gives a generic factory for Retrofit service interfaces. It is backed by two Retrofit instances
 * that the init block builds once: one converts with Gson and the other with the scalars
 * converter. create and createScalars simply hand off to the matching instance, so any interface
 * can be bound without adding fields here. Both instances keep the base URL as it was at
 * initialization. They also share 20-second connect, write and read timeouts, connection-failure
 * retry, the header interceptor and the RxJava2 adapter.
 */
package com.quaderen.network

import com.quaderen.network.interceptor.InterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitUtils {
    private const val DEFAULT_CONNECT_TIME = 20L
    private const val DEFAULT_WRITE_TIME_OUT = 20L
    private const val DEFAULT_READ_TIME_OUT = 20L

    private var mRetrofitClient: Retrofit
    private var mScalarsRetrofitClient: Retrofit

    init {
        mRetrofitClient = getRetrofitClient()
        mScalarsRetrofitClient = getScalarsRetrofitClient()
    }

    /**
     * Retrofit makes a new proxy on every call, so callers that use a service repeatedly should
     * keep the returned instance.
     */
    fun <T> create(service: Class<T>): T {
        return mRetrofitClient.create(service)
    }

    fun <T> createScalars(service: Class<T>): T {
        return mScalarsRetrofitClient.create(service)
    }

    private fun getRetrofitClient(): Retrofit {
        return Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(NetConstant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // Client whose responses are delivered as plain strings
    private fun getScalarsRetrofitClient(): Retrofit {
        // Scalars only converts String and primitive bodies. Use createScalars solely for services
        // whose methods return those types.
        return Retrofit.Builder()
            .client(getOkHttpClient())
            .baseUrl(NetConstant.BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * This is invoked once per Retrofit instance, so the two clients never share an OkHttpClient.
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
