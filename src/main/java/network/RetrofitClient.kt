package network

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The book reader's catalogue server. Its address is the setting `book_catalogue_base_url` (a
 * system property; this machine's port 8282 when unset).
 */
object RetrofitClient {
    var baseUrl: String = System.getProperty("book_catalogue_base_url") ?: "http://localhost:8282/"

    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
}
