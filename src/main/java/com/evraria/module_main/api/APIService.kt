package com.evraria.module_main.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {
    /** The lunar calendar of one day (date as yyyy-MM-dd). */
    @GET("/lunar/index")
    fun sendRequest01(@Query("date") date: String, @Query("type") type: Int): Observable<TBaseRequestEntity<Result01>>
}
