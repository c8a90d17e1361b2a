package network

import android.content.Context
import com.jalmeria.network.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The historic-events server's client (the tutorial's "today in history"). Its address is the setting
 * `historic_events_base_url` (a system property; this machine's port 8182 when unset), read when
 * [initialize] runs.
 */
object ApiProvider {
    var baseUrl: String = System.getProperty("historic_events_base_url") ?: "http://localhost:8182/"

    private var api: Api? = null

    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context) {
        api = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Api::class.java)
    }

    fun api(): Api = checkNotNull(api) { "ApiProvider.initialize has not run" }
}
