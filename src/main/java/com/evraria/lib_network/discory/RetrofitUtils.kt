package com.evraria.lib_network.discory

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /**
     * Setting: when the system property api.base.url is set, it replaces the server the caller names, so runs and
     * tests reach a server on this machine (see README).
     */
    const val BASE_URL_PROPERTY = "api.base.url"

    /** A builder for baseUrl that reads JSON with Gson and answers with RxJava 2 observables. */
    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
}
