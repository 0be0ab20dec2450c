package app.config

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import androidx.core.content.edit
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.deserializers.StringDeserializer
import com.github.kittinunf.fuel.coroutines.await
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sincroniza a config de busca (searchUrl -> searchData) e carrega a config do app.
 * Entrada: configRepository, context (SharedPreferences).
 * Saída: searchData persistido em prefs.
 */
class SearchDataSync @Inject constructor(@ApplicationContext @JvmField val context: Context, private val configRepository: AdConfig) {

    @JvmName("loadSearchItems")
    suspend fun loadSearchItems() = withContext(Dispatchers.IO) {
        // Errors from loading the app config come back inside the Result rather than propagating.
        // SearchDataLoader parses the stored searchData into the list of SearchItem.
        @Suppress("UNCHECKED_CAST")
        runCatching { SearchDataLoader(this@SearchDataSync, null).invokeSuspend(Unit) as List<SearchItem> }
    }

    @JvmName("syncSearchData")
    suspend fun syncSearchData(): Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching also catches CancellationException, so a cancelled sync comes back as a
        // failed Result instead of cancelling the caller.
        runCatching {
            // With no stored searchUrl, the request is still made with an empty URL.
            val url = configRepository.context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("searchUrl", "") ?: ""
            val request = Fuel.get(url, null)
            // The outer block already runs on Dispatchers.IO, so this switch keeps the same
            // dispatcher.
            val responseBody = withContext(Dispatchers.IO) {
                request.await(StringDeserializer(Charsets.UTF_8))
            }
            // searchData is replaced only after the full body has been read. A failed download
            // leaves the previous value in place.
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit {
                putString("searchData", responseBody)
                apply()
            }
        }
    }
}
