package com.lanleria.chomp.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Build the RetroFit Service with OkHttp Client
 */

object ApiClientGeoCode {
    /** Sets the base Url
     */
    private const val URL = "https://maps.googleapis.com/maps/api/"


    /**
     * BODY logging prints geocoding responses in full, and only the Authorization value is masked.
     */
    var interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        .apply { redactHeader("Authorization") }


    /**
     * Unlike ApiClient, no session token interceptor: the token belongs to the app's backend,
     * not to the maps service.
     */
    val okHttpClientBuilder = OkHttpClient.Builder()


    /**
     * These are 60 second connect and read timeouts. retryOnConnectionFailure lets OkHttp silently
     * retry some failed connections.
     */
    var client = okHttpClientBuilder.retryOnConnectionFailure(true)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(interceptor).build()

    /** Create the Retrofit Instance
     */
    private val builder = Retrofit.Builder()
        .baseUrl(URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)

    /** Building the Retrofit instance
     */
    private val retrofit = builder.build()

    /** Pass the ApiInterface.class
     * @param serviceType ApiInterface
     */
    fun <T> buildService(serviceType: Class<T>): T {
        // This shares the maps base URL, so relative paths resolve under its api/ segment.
        return retrofit.create(serviceType)
    }
}
