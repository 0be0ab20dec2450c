package app.config

import httpcore.HttpRequest
import httpcore.ResponseConverter
import util.await

/**
 * Wraps one prepared request and converter so the fetch runs as a single suspend call.
 */
class ImageListSourceFetch(
    private val request: HttpRequest,
    private val converter: ResponseConverter
) {
    suspend fun run() = request.await(converter)
}
