package com.evraria.module_main.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface APIService {
    /** The lunar calendar of one day (date as yyyy-MM-dd). */
    @GET("/lunar/index")
    fun requestLunarDay(@Query("date") date: String, @Query("type") type: Int): Observable<TBaseRequestEntity<LunarDayResult>>
}
