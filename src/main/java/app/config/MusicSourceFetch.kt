package app.config

import httpcore.HttpRequest
import httpcore.ResponseConverter
import util.await

/**
 * Music fetch whose result is typed as String, so callers skip the cast.
 */
class MusicSourceFetch(
    private val request: HttpRequest,
    private val converter: ResponseConverter
) {
    suspend fun run(): String = request.await(converter)
}
