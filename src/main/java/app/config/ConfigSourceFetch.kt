package app.config

import httpcore.HttpRequest
import httpcore.ResponseConverter
import util.await

/**
 * Wraps one prepared request and converter for fetching the remote config.
 */
class ConfigSourceFetch(
    private val request: HttpRequest,
    private val converter: ResponseConverter
) {
    suspend fun run() = request.await(converter)
}
