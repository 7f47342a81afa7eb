/*
 * Computes the two lazy values of a `CacheEntry`. Id 0 parses its headers into `CacheControl`, and
 * any other id turns Content-Type into a media type, which is null when the header is absent.
 */
package http.cache

import functions.CacheControl
import functions.MediaType.Companion.toMediaTypeOrNull

class CacheValueSupplier(private val entry: CacheEntry, private val callId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (callId) {
            0 ->
                CacheControl.parse(entry.headers)

            else ->
                entry.headers["Content-Type"]?.toMediaTypeOrNull()
        }
    }
}
