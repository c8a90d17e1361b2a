/*
 * Declares Retrofit calls: one page of books as an RxJava Single, and a streamed download of any
 * given URL.
 */
package com.talritra.remote

import com.talritra.model.Book
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    @GET("v1/books")
    fun getBooks (
        @Query(value = "_p") page: Int,
        @Query(value = "_l") limit: Int
    ) : Single<List<Book>>

    /**
     * The body is left unbuffered, so callers read and close it.
     */
    @Streaming
    @GET
    fun downloadUrl(@Url fileUrl: String): Call<ResponseBody>

}
