/*
 * Holds a Fuel request and a String deserializer, and run() returns the decoded body typed as
 * String.
 */
package app.config

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.coroutines.await

class ImageSourceFetch(
    private val request: Request,
    private val converter: Deserializable<String>
) {
    suspend fun run(): String = request.await(converter)
}
