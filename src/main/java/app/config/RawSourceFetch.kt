package app.config

import httpcore.HttpRequest
import httpcore.ResponseConverter
import util.await

/**
 * Untyped fetch; callers must cast the Any? result themselves.
 */
class RawSourceFetch(
    private val request: HttpRequest,
    private val converter: ResponseConverter
) {
    suspend fun run(): Any? = request.await(converter)
}
