package com.lanleria.chomp.network

import com.lanleria.chomp.session.SessionManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Build the RetroFit Service with OkHttp Client
 */

object ApiClient {
    /** Sets the base Url; the system property api.base.url overrides it
     */
    private val URL = System.getProperty("api.base.url", "https://backend.example/api/")


    /**
     * BODY logs full requests and responses, but the Authorization value is masked.
     */
    var interceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
        .apply { redactHeader("Authorization") }


    val okHttpClientBuilder = OkHttpClient.Builder()

    /**
     * This runs after okHttpClientBuilder is built but before client, so the token interceptor is
     * added ahead of the logging interceptor and logs show the header.
     */
    init {
        okHttpClientBuilder.addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            // The token is read from the session on every request, so a new login takes effect
            // without rebuilding the client.
            builder.header("Authorization", "Bearer " + SessionManager.instance.getValuesSession(SessionManager.KEY_TOKEN))
            chain.proceed(builder.build())
        }
    }


    /**
     * build() takes a snapshot, so interceptors added to okHttpClientBuilder later do not reach
     * this client.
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
        // Each call returns a new proxy, and all of them share one Retrofit and OkHttp instance.
        return retrofit.create(serviceType)
    }
}
