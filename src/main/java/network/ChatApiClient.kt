package network

import com.welletia.api.GptAPI
import retrofit2.Retrofit

/**
 * The AI instructor's chat server. Its address is the setting `ai_instructor_base_url` (a system
 * property; this machine's port 8181 when unset); a client is made for each address in use.
 */
object ChatApiClient {
    var baseUrl: String = System.getProperty("ai_instructor_base_url") ?: "http://localhost:8181/"

    private var client: Pair<String, GptAPI>? = null

    @Synchronized
    fun getApi(): GptAPI = client?.takeIf { it.first == baseUrl }?.second
        ?: Retrofit.Builder().baseUrl(baseUrl).build().create(GptAPI::class.java).also { client = baseUrl to it }
}
