/*
 * Converts request data into another model, choosing the conversion by the fixed kind. Byte arrays
 * become ByteBuffers and URIs become Files. Resource ids become resource URIs, and name-based
 * resource URIs become id-based ones. Strings are parsed as URIs. map returns null when the input
 * does not fit the chosen conversion. Input of the wrong type fails the cast with
 * ClassCastException.
 */
package data.mapping

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import functions.d0_2
import image.RequestOptions
import image.loader.ImageUtils
import java.io.File
import java.nio.ByteBuffer

/** Converts request data into another model; [kind] selects the conversion. */
class UriMapper(val kind: Int) {

    fun map(data: Any, options: RequestOptions): Any? {
        when (kind) {
            // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
            // array show up in the buffer.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                // file://... or '/...' without scheme
                if (!ImageUtils.isAndroidAssetUri(uri)) {
                    val scheme = uri.scheme
                    if ((scheme == null || scheme == ContentResolver.SCHEME_FILE) &&
                        uri.path.orEmpty().startsWith('/') &&
                        uri.pathSegments.firstOrNull() != null
                    ) {
                        if (uri.scheme != ContentResolver.SCHEME_FILE) {
                            // No scheme: the whole string is the path.
                            return File(uri.toString())
                        }
                        val path = uri.path
                        if (path != null) {
                            return File(path)
                        }
                    }
                }
                return null
            }
            2 -> return (data as d0_2).i
            3 -> {
                val resId = (data as Number).toInt()
                val context = options.context
                // Only ids that name an existing resource are mapped.
                try {
                    // An unknown id makes getResourceEntryName throw NotFoundException, so both
                    // branches end in null.
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                // android.resource://package/type/name becomes android.resource://package/id
                if (uri.scheme == "android.resource") {
                    if (!uri.authority.isNullOrBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        // A package that is not installed makes getResourcesForApplication throw
                        // NameNotFoundException, which is not caught here.
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        // getIdentifier returns 0 for an unknown name, and check turns that into
                        // IllegalStateException instead of returning null.
                        check(id != 0) { "Invalid android.resource URI: $uri" }
                        return Uri.parse("android.resource://$packageName/$id")
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
