/*
 * Holds a redirect URL together with a raw POST body, and compares the bodies by their content.
 */
package app.payment.redirect

class PostRedirect(val url: String, val postBody: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PostRedirect

        if (url != other.url) return false
        // ByteArray equality checks identity, so contentEquals and contentHashCode are what make
        // two instances with equal bytes equal and hash alike.
        if (!postBody.contentEquals(other.postBody)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + postBody.contentHashCode()
        return result
    }

}
