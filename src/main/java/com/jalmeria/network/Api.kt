/*
 * Declares a Retrofit service whose one suspend call fetches historic events for a month and day.
 */
package com.jalmeria.network

import com.jalmeria.model.HistoricEventModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    /**
     * Returns the raw Response, so callers must check its success before reading the list.
     */
    @GET("v1/data")
    suspend fun getHistoricEvent(
        @Query("month") month: Int,
        @Query("day") day: Int
    ): Response<List<HistoricEventModel>>

}
