/*
 * Holds a Fuel request and a String deserializer, but run() declares its result only as Any?.
 */
package app.config

import com.github.kittinunf.fuel.core.Deserializable
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.coroutines.await

class RawSourceFetch(
    private val request: Request,
    private val converter: Deserializable<String>
) {
    suspend fun run(): Any? = request.await(converter)
}
