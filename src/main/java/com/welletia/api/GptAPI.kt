/*
 * Retrofit declaration of one multipart POST. It sends a message, an optional thread id, a stream
 * flag and image parts to the assistant named in the path, along with package, authorization and
 * device headers. A null thread id part is left out, and the raw ResponseBody is returned for
 * callers to read.
 */
package com.welletia.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface GptAPI {
    @Multipart
    @POST("/assistants/{assistant-type}/messages")
    fun sendMessage(
        @Header("package-name") packageName: String,
        @Header("Authorization") authorization: String,
        @Header("X-Device-Id") macAddress: String,
        @Path("assistant-type") assistantType: String,
        @Part("message") message: RequestBody,
        @Part("threadId") thread_id: RequestBody?,
        @Part("stream") stream: RequestBody,
        @Part imageMultipartBodyParts: List<MultipartBody.Part>
    ): Call<ResponseBody>
}
