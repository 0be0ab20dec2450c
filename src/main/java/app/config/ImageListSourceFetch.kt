/*
 * Holds a Fuel request and a String deserializer so run() suspends until the body is decoded.
 */
package app.config

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.coroutines.await

class ImageListSourceFetch(
    private val request: Request,
    private val converter: Deserializable<String>
) {
    suspend fun run() = request.await(converter)
}
