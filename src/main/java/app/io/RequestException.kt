/*
 * Wraps an I/O failure together with the URL of the request that raised it.
 */
package app.io

import java.io.IOException

class RequestException(val url: String, cause: IOException) : IOException(cause)
