/*
 * Pairs a URL with its original index and availability; hashCode combines url, index and
 * isAvailable.
 */
package app.urlcheck

data class UrlWithArgs(val index: Int, val url: String, val isAvailable: Boolean) {
    override fun hashCode(): Int = (url.hashCode() * 31 + index) * 31 + isAvailable.hashCode()

    override fun toString(): String = "UrlWithArgs(url=$url, index=$index, isAvailable=$isAvailable)"
}
