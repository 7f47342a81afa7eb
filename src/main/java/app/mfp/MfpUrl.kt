/*
 * Wraps a URL string, parsed once into an HttpUrl, and compares, hashes and prints by that parsed
 * value.
 */
package app.mfp

import functions.HttpUrl
import functions.HttpUrl.Companion.toHttpUrl

class MfpUrl(value: String) {

  val url: HttpUrl = value.toHttpUrl()

  /**
   * Only the scheme and host are kept, so any port or path is dropped.
   */
  fun baseUrl(): String = "${url.scheme}://${url.host}"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MfpUrl

    return url == other.url
  }

  override fun hashCode(): Int = url.hashCode()

  override fun toString(): String = url.toString()

}
