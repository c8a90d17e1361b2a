package network

import com.welletia.api.GptAPI
import retrofit2.Retrofit

/**
 * The AI instructor's chat server. Its address is the setting `ai_instructor_base_url` (a system
 * property; this machine's port 8181 when unset), read when the client is first made.
 */
object ChatApiClient {
    var baseUrl: String = System.getProperty("ai_instructor_base_url") ?: "http://localhost:8181/"

    private val client: GptAPI by lazy { Retrofit.Builder().baseUrl(baseUrl).build().create(GptAPI::class.java) }

    fun getApi(): GptAPI = client
}
